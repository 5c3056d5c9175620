/*
 * Applies one drag delta to the shared slider offset. The delta is divided by dragScale and added
 * to the current offset, then kept between 0 and trackWidth minus thumbWidth. The result is stored
 * and then reported to onPercentChange as a percentage.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderDragHandler implements Function1 {
    public final float dragScale;
    public final Function1 onPercentChange;
    public final float trackWidth;
    public final float thumbWidth;
    public final MutableFloatState offsetState;

    public SliderDragHandler(float dragScale, Function1 onPercentChange, float trackWidth, float thumbWidth, MutableFloatState offsetState) {
        this.dragScale = dragScale;
        this.onPercentChange = onPercentChange;
        this.trackWidth = trackWidth;
        this.thumbWidth = thumbWidth;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        float trackWidth = this.trackWidth;
        float thumbWidth = this.thumbWidth;
        Dp.Companion companion = Dp.b;
        // Multiplying by factor and dividing by 100 cancel out, so the upper bound is exactly
        // trackWidth - thumbWidth. For example, track 300, thumb 50, offset 240, delta 40 and
        // dragScale 2 give 260, which is clamped to 250.
        float factor = 100;
        MutableFloatState offsetState = this.offsetState;
        // Clamps the dragged offset, then reports it as a percentage
        offsetState.p(Math.min((trackWidth - thumbWidth) * factor / 100, Math.max(0.0f, (floatValue / this.dragScale) + offsetState.a())));
        this.onPercentChange.invoke(WebullCaptchaViewKt.toPercent(offsetState.a(), trackWidth, thumbWidth));
        return Unit.INSTANCE;
    }
}
