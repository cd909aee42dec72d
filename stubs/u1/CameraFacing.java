// Stand-in for the GPU camera recorder library (not served here): the camera lens a recorder opens.
package u1;

public enum CameraFacing {
    BACK,
    FRONT
}
