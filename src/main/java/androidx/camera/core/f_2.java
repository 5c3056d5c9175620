/*
 * Joins two callbacks over the same pair of fields. As an image listener, it forwards each event
 * with the wrapper held in b rather than the reader it was passed, so the listener in c always
 * gets the wrapper. As a CallbackToFutureAdapter resolver, it either starts CameraX initialization
 * on CameraX's executor or parks the completer in an AtomicReference. Either way it returns the
 * label the adapter gives the future.
 */
package androidx.camera.core;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2 implements CallbackToFutureAdapter.Resolver, ImageReaderProxy.OnImageAvailableListener {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(int i, Object primary, Object secondary) {
        this.a = i;
        this.b = primary;
        this.c = secondary;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = (SafeCloseImageReaderProxy) this.b;
        ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) this.c;
        safeCloseImageReaderProxy.getClass();
        onImageAvailableListener.onImageAvailable(safeCloseImageReaderProxy);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        Object secondary = this.c;
        Object primary = this.b;
        switch (i) {
            case 0:
                CameraX cameraX = (CameraX) primary;
                Context context = (Context) secondary;
                Executor executor = cameraX.d;
                // The clock is read on the calling thread before the task is queued. The value is
                // passed into the task with the executor and the completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new g(cameraX, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            default:
                SurfaceRequest surfaceRequest = (SurfaceRequest) primary;
                AtomicReference atomicReference = (AtomicReference) secondary;
                int ignored = SurfaceRequest.o;
                // The completer leaves through the reference, so this future completes only when
                // code holding it calls set or setException. Any earlier completer stored there is
                // overwritten.
                atomicReference.set(completer);
                // The hash code makes the label differ per request. A request whose hashCode is 42
                // gets "SurfaceRequest-surface-recreation(42)".
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
        }
    }
}
