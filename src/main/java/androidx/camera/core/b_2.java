/*
 * Carries two objects and one of four actions, chosen by the int given at construction, so that
 * action can be posted to an executor. Modes 0 and 2 hand an image reader to its image-available
 * listener. Mode 1 shuts down CameraX's executors and completes a future. Any other mode passes a
 * SurfaceRequest to a preview SurfaceProvider.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int i, Object target, Object action) {
        this.a = i;
        this.b = target;
        this.c = action;
    }

    @Override
    public final void run() {
        ImageReaderProxy.OnImageAvailableListener onImageAvailableListener;
        switch (this.a) {
            case 0:
                AndroidImageReaderProxy androidImageReaderProxy = (AndroidImageReaderProxy) this.b;
                onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) this.c;
                // On a null reader, getClass() throws NullPointerException before the listener is
                // called.
                androidImageReaderProxy.getClass();
                onImageAvailableListener.onImageAvailable(androidImageReaderProxy);
                return;
            case 1:
                CameraX cameraX = (CameraX) this.b;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.c;
                // The order is g, then the CameraExecutor's inner executor and f.quit(); those
                // last two steps run only when f is non-null.
                cameraX.g.shutdown();
                if (cameraX.f != null) {
                    Executor executor = cameraX.d;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        Object lock = cameraExecutor.a;
                        // Holding the executor's own lock keeps the isShutdown check and the
                        // shutdown call together against other code that uses that lock.
                        synchronized (lock) {
                            if (!cameraExecutor.b.isShutdown()) {
                                cameraExecutor.b.shutdown();
                            }
                        }
                    }
                    cameraX.f.quit();
                }
                // The future completes with null on both paths, whether or not f was set, so
                // anyone waiting on the shutdown is released.
                completer.set(null);
                return;
            case 2:
                MetadataImageReader metadataImageReader = (MetadataImageReader) this.b;
                onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) this.c;
                metadataImageReader.getClass();
                onImageAvailableListener.onImageAvailable(metadataImageReader);
                return;
            default:
                Preview.SurfaceProvider surfaceProvider = (Preview.SurfaceProvider) this.b;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.c;
                Preview.Defaults defaults = Preview.y;
                surfaceProvider.onSurfaceRequested(surfaceRequest);
                return;
        }
    }
}
