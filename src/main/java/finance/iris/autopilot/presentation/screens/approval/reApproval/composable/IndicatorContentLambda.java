/*
 * Wraps one of two indicator composables as a two-argument function that receives a Composer and
 * an Integer. The classId given at construction picks which composable runs and how target is
 * cast. The modifier, both colours and the stroke width are passed through unchanged. Both
 * branches return Unit.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.CustomHorizontalPagerIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicatorContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 runs ProgressIndicator, and any other value, including
     * negatives, runs HorizontalPagerIndicator.
     */
    public final int classId;
    /**
     * Must be a Function0 when classId is 0 and a PagerState otherwise, or the cast in invoke
     * fails with ClassCastException.
     */
    public final Object target;
    public final Modifier modifier;
    public final long progressColor;
    public final long trackColor;
    public final float strokeWidth;

    public IndicatorContentLambda(Object target, Modifier modifier, long progressColor, long trackColor, float strokeWidth, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.modifier = modifier;
        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Both branches unbox the Integer argument and then discard it. Each passes flags derived
        // from its own fixed constant, so the incoming value never reaches the callee.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(55);
                ProgressIndicatorKt.ProgressIndicator((Function0) this.target, this.modifier, this.progressColor, this.trackColor, this.strokeWidth, composer, flags);
                return Unit.INSTANCE;
            // Reached for every classId except 0, so a value of 1, 2 or -1 all render the pager
            // indicator.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(28033);
                CustomHorizontalPagerIndicatorKt.HorizontalPagerIndicator((PagerState) this.target, this.modifier, this.progressColor, this.trackColor, this.strokeWidth, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
