// Stand-in for the GPU camera recorder library (not served here): the callbacks a recorder reports
// its camera and recording events through.
package u1;

public interface RecordListener {
    /** The camera has opened; flashSupport tells whether it has a flash the torch can use. */
    void onGetFlashSupport(boolean flashSupport);

    /** Recording has stopped; the file is still being finished. */
    void onRecordComplete();

    /** Recording has started. */
    void onRecordStart();

    void onError(Exception exception);

    /** The camera has been released. */
    void onCameraThreadFinish();

    /** The video file is written and can be read; reported on the main thread. */
    void onVideoFileReady();
}
