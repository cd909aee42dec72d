/* The app's JNI library: CameraActivity's native x() and f(). Their results are discarded. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_evvelix_nightvision_activity_CameraActivity_x(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_evvelix_nightvision_activity_CameraActivity_f(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "");
}
