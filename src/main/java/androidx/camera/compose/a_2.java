/*
 * Wraps one SurfaceRequestScope in a Function1 whose behavior is picked by the int given at
 * construction. Mode 0 is for a DisposableEffect block: it ignores the scope it receives and
 * returns a dispose handle bound to the surface request scope. Every other mode hands the
 * viewfinder's init scope a new block built on that same scope and returns Unit.
 */
package androidx.camera.compose;

import androidx.camera.viewfinder.compose.ViewfinderInitScope;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int a;
    public final SurfaceRequestScope b;

    public a_2(SurfaceRequestScope surfaceRequest, int i) {
        this.a = i;
        this.b = surfaceRequest;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) value;
                return new CameraXViewfinderKt$CameraXViewfinder$lambda$12$lambda$11$lambda$8$lambda$7$$inlined$onDispose$1(this.b);
            default:
                ViewfinderInitScope viewfinderInitScope = (ViewfinderInitScope) value;
                viewfinderInitScope.a(new CameraXViewfinderKt$CameraXViewfinder$1$1$2$1$1(this.b, null));
                return Unit.INSTANCE;
        }
    }
}
