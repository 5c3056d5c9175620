/*
 * Re-reports the slider's current stored offset as a percentage without changing it, using the
 * same toPercent conversion as the change and drag handlers. It takes no argument, so it fits
 * callbacks that carry no value.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderSnapHandler implements Function0 {
    public final Function1 onPercentChange;
    public final MutableFloatState offsetState;
    public final float trackWidth;
    public final float thumbWidth;

    public SliderSnapHandler(Function1 onPercentChange, MutableFloatState offsetState, float trackWidth, float thumbWidth) {
        this.onPercentChange = onPercentChange;
        this.offsetState = offsetState;
        this.trackWidth = trackWidth;
        this.thumbWidth = thumbWidth;
    }

    @Override
    public final Object invoke() {
        this.onPercentChange.invoke(WebullCaptchaViewKt.toPercent(this.offsetState.a(), this.trackWidth, this.thumbWidth));
        return Unit.INSTANCE;
    }
}
