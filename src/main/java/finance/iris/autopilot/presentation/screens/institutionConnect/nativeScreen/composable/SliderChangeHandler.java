/*
 * Takes a new slider offset as any Number and writes it into the shared offset state through p. It
 * then passes toPercent of that offset, the track width and the thumb width to onPercentChange.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeHandler implements Function1 {
    public final Function1 onPercentChange;
    public final MutableFloatState offsetState;
    public final float trackWidth;
    public final float thumbWidth;

    public SliderChangeHandler(Function1 onPercentChange, MutableFloatState offsetState, float trackWidth, float thumbWidth) {
        this.onPercentChange = onPercentChange;
        this.offsetState = offsetState;
        this.trackWidth = trackWidth;
        this.thumbWidth = thumbWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        // The offset is stored as given, with no clamping to the track, unlike the drag handler.
        this.offsetState.p(floatValue);
        this.onPercentChange.invoke(WebullCaptchaViewKt.toPercent(floatValue, this.trackWidth, this.thumbWidth));
        return Unit.INSTANCE;
    }
}
