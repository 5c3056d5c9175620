/*
 * Yields minuend minus subtrahend as a boxed Float, computed anew on each invoke. For example, 10f
 * and 2.5f give 7.5f.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import kotlin.jvm.functions.Function0;

public final class FloatDifference implements Function0 {
    public final float minuend;
    public final float subtrahend;

    public FloatDifference(float f, float f2) {
        this.minuend = f;
        this.subtrahend = f2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(this.minuend - this.subtrahend);
    }
}
