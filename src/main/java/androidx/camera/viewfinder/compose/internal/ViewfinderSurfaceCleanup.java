/*
 * Tears down viewfinder surface resources when invoked, with kind deciding what target and the
 * argument are. Kind 0 treats target as a surface holder and releases both the passed Surface and
 * the holder's a. Every other kind treats target as a surface state and the argument as the
 * TextureView, releases the state's holder at most once, and then detaches the view's listener.
 */
package androidx.camera.viewfinder.compose.internal;

import android.view.Surface;
import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewfinderSurfaceCleanup implements Function1 {
    public final int kind;
    public final Object target;

    public ViewfinderSurfaceCleanup(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The casts throw ClassCastException if target or the argument does not match the
                // type that kind implies.
                ViewfinderEmbeddedExternalSurfaceHolder holder = (ViewfinderEmbeddedExternalSurfaceHolder) obj2;
                Surface surface = (Surface) obj;
                surface.release();
                holder.a.release();
                return unit;
            default:
                ViewfinderEmbeddedExternalSurfaceState state = (ViewfinderEmbeddedExternalSurfaceState) obj2;
                TextureView textureView = (ViewfinderEmbeddedExternalSurfaceKt$ViewfinderEmbeddedExternalSurface$1$1$1) obj;
                TextureView.SurfaceTextureListener listener = textureView.getSurfaceTextureListener();
                // This checks only that the view's current listener is some
                // ViewfinderEmbeddedExternalSurfaceState, not that it is state itself; when there
                // is none, the holder is left untouched.
                if ((listener instanceof ViewfinderEmbeddedExternalSurfaceState ? (ViewfinderEmbeddedExternalSurfaceState) listener : null) != null) {
                    ViewfinderEmbeddedExternalSurfaceHolder surfaceHolder = state.e;
                    // Release the holder only once.
                    if (surfaceHolder != null && !surfaceHolder.c) {
                        surfaceHolder.b.c();
                        surfaceHolder.c = true;
                    }
                }
                // Cleared whether or not a holder was released, so the view stops calling back
                // into the state.
                textureView.setSurfaceTextureListener(null);
                return unit;
        }
    }
}
