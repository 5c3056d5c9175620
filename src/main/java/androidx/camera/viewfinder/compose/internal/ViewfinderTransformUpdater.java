/*
 * Applies viewfinder settings to a TextureView each time it is invoked with that view. It makes
 * the shared surface state the view's SurfaceTextureListener and runs attachCallback with the
 * state just before attaching, skipping both when the state is already the listener. It then sets
 * opacity and the content transform, reusing the state's matrix d on every call.
 */
package androidx.camera.viewfinder.compose.internal;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewfinderTransformUpdater implements Function1 {
    public final ViewfinderEmbeddedExternalSurfaceState state;
    public final Function1 attachCallback;
    public final boolean opaque;
    /**
     * May be null, which means no transform.
     */
    public final float[] transform;

    public ViewfinderTransformUpdater(ViewfinderEmbeddedExternalSurfaceState state, Function1 attachCallback, boolean opaque, float[] transform) {
        this.state = state;
        this.attachCallback = attachCallback;
        this.opaque = opaque;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        Matrix matrixFromSkia;
        TextureView textureView = (ViewfinderEmbeddedExternalSurfaceKt$ViewfinderEmbeddedExternalSurface$1$1$1) obj;
        IntSize.b.getClass();
        if (!IntSize.b(0L, 0L)) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                surfaceTexture.setDefaultBufferSize((int) 0L, (int) 0L);
            }
        }
        ViewfinderEmbeddedExternalSurfaceState state = this.state;
        state.getClass();
        // The identity comparison keeps attachCallback from firing on every update; it runs only
        // when the listener actually changes to state.
        if (textureView.getSurfaceTextureListener() != state) {
            this.attachCallback.invoke(state);
            textureView.setSurfaceTextureListener(state);
        }
        textureView.setOpaque(this.opaque);
        float[] transform = this.transform;
        if (transform != null) {
            // state.d is passed with the array to AndroidMatrixConversions_androidKt.a and then
            // handed to setTransform; because the same matrix object lives on state, every updater
            // sharing this state writes into it.
            matrixFromSkia = state.d;
            AndroidMatrixConversions_androidKt.a(matrixFromSkia, transform);
        } else {
            // TextureView treats a null transform as identity, so a null array clears any earlier
            // transform.
            matrixFromSkia = null;
        }
        textureView.setTransform(matrixFromSkia);
        return Unit.INSTANCE;
    }
}
