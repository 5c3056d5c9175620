/*
 * Delivers one TransformationInfo to one listener, so the update can be posted to the listener's
 * executor instead of running on the caller's thread. Both modes make the same call, so the mode
 * number does not change what runs.
 */
package androidx.camera.core;

public final class m implements Runnable {
    public final int a;
    public final SurfaceRequest.TransformationInfoListener b;
    public final SurfaceRequest.TransformationInfo c;

    public m(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.a = i;
        this.b = transformationInfoListener;
        this.c = transformationInfo;
    }

    @Override
    public final void run() {
        int i = this.a;
        SurfaceRequest.TransformationInfo transformationInfo = this.c;
        SurfaceRequest.TransformationInfoListener transformationInfoListener = this.b;
        int ignored = SurfaceRequest.o;
        switch (i) {
            case 0:
                transformationInfoListener.onTransformationInfoUpdate(transformationInfo);
                return;
            default:
                transformationInfoListener.onTransformationInfoUpdate(transformationInfo);
                return;
        }
    }
}
