/*
 * Reports a surface's outcome to a Consumer by building an AutoValue_SurfaceRequest_Result from a
 * result code and the surface. The mode picks the code: mode 0 sends 2, mode 1 sends 3, and any
 * other mode sends 4. For example, a mode of 7 also sends 4.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class n implements Runnable {
    public final int a;
    public final Consumer b;
    public final Surface c;

    public n(Consumer consumer, Surface surface, int i) {
        this.a = i;
        this.b = consumer;
        this.c = surface;
    }

    @Override
    public final void run() {
        int i = this.a;
        Surface surface = this.c;
        Consumer consumer = this.b;
        int ignored;
        switch (i) {
            case 0:
                ignored = SurfaceRequest.o;
                consumer.accept(new AutoValue_SurfaceRequest_Result(2, surface));
                return;
            case 1:
                ignored = SurfaceRequest.o;
                consumer.accept(new AutoValue_SurfaceRequest_Result(3, surface));
                return;
            default:
                ignored = SurfaceRequest.o;
                consumer.accept(new AutoValue_SurfaceRequest_Result(4, surface));
                return;
        }
    }
}
