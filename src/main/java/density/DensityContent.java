/*
 * Adapts a call to ProvideDensityScale into a two-argument function of composer and change flags,
 * so it can run as restartable composable content. Invoke forwards the four stored floats and the
 * wrapped content together with the composer it receives, then returns Unit.
 */
package density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import finance.iris.autopilot.presentation.common.composition.UpdateLocalDensityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DensityContent implements Function2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final ComposableLambdaImpl content;

    public DensityContent(float left, float top, float right, float bottom, ComposableLambdaImpl content, int flags) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        int i = RecomposeScopeImplKt.a(24577);
        UpdateLocalDensityKt.ProvideDensityScale(this.left, this.top, this.right, this.bottom, this.content, composer2, i);
        return Unit.a;
    }
}
