/*
 * Wraps one OrderAnimationStep in a two-argument function that, when invoked with a Composer,
 * draws BackgroundImageBlur for that step.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundImageBlurLambda implements Function2 {
    public final OrderAnimationStep step;

    public BackgroundImageBlurLambda(OrderAnimationStep orderAnimationStep, int i) {
        this.step = orderAnimationStep;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The flags are the fixed result of updateChangedFlags(1), so nothing from the caller's
        // flags is passed on, and the step is the only captured value used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BackgroundImageBlurKt.BackgroundImageBlur(this.step, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
