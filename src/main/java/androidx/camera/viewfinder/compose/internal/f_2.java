/*
 * Binds a surface state to the view it is invoked with, then sets that view's holder size, pixel
 * format and secure flag. The state is attached, and b is called with it, only when the view's
 * attached state is a different object. Repeated invocations with the same state therefore do not
 * call b again.
 */
package androidx.camera.viewfinder.compose.internal;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public final ViewfinderExternalSurfaceState a;
    public final Function1 b;
    public final boolean c;

    public f_2(ViewfinderExternalSurfaceState viewfinderExternalSurfaceState, Function1 onAttach, boolean isOpaque) {
        this.a = viewfinderExternalSurfaceState;
        this.b = onAttach;
        this.c = isOpaque;
    }

    @Override
    public final Object invoke(Object argument) {
        ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1 surfaceView = (ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1) argument;
        if (surfaceView.getAttachedState() != this.a) {
            ViewfinderExternalSurfaceState viewfinderExternalSurfaceState = this.a;
            // The state stores the view in f before the view points back at it, so both links
            // exist before b runs.
            viewfinderExternalSurfaceState.f = surfaceView;
            surfaceView.setAttachedState(viewfinderExternalSurfaceState);
            this.b.invoke(viewfinderExternalSurfaceState);
        }
        IntSize.b.getClass();
        // A zero surface size lets the holder follow the layout size.
        if (!IntSize.b(0L, 0L)) {
            surfaceView.getHolder().setFixedSize((int) 0L, (int) 0L);
        } else {
            surfaceView.getHolder().setSizeFromLayout();
        }
        // -1 is PixelFormat.OPAQUE, -3 is PixelFormat.TRANSLUCENT.
        surfaceView.getHolder().setFormat(this.c ? -1 : -3);
        // With false, the surface is not marked secure, so it can appear in screenshots and on
        // non-secure displays.
        surfaceView.setSecure(false);
        return Unit.INSTANCE;
    }
}
