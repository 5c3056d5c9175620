/*
 * Dispatches on a to one of three single-argument actions: a release that detaches a surface
 * view's state, or a factory that builds one of two surface view kinds from a Context. Case 1
 * builds the embedded kind, and any value other than 0 or 1 builds the plain one.
 */
package androidx.camera.viewfinder.compose.internal;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int a;

    public e(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                // Releases the holder of the attached state and detaches the state from the view.
                ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1 surfaceView = (ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1) argument;
                ViewfinderExternalSurfaceState attachedState = surfaceView.getAttachedState();
                if (attachedState != null) {
                    ViewfinderExternalSurfaceHolder viewfinderExternalSurfaceHolder = attachedState.g;
                    // c guards the release so the two calls below run at most once per holder,
                    // even if this action runs again.
                    if (viewfinderExternalSurfaceHolder != null && !viewfinderExternalSurfaceHolder.c) {
                        viewfinderExternalSurfaceHolder.a.detach();
                        viewfinderExternalSurfaceHolder.b.c();
                        viewfinderExternalSurfaceHolder.c = true;
                    }
                }
                // Clearing the state lets a later f_2 call see a mismatch and reattach.
                surfaceView.setAttachedState(null);
                return Unit.INSTANCE;
            case 1:
                return new ViewfinderEmbeddedExternalSurfaceKt$ViewfinderEmbeddedExternalSurface$1$1$1((Context) argument);
            default:
                return new ViewfinderExternalSurfaceKt$ViewfinderExternalSurface$1$1$1((Context) argument);
        }
    }
}
