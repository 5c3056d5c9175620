/*
 * Captures gift card details, a width, a flag and an intent callback, and renders them through
 * AutopilotHolidaysScreenKt.sentGiftContent when invoked with a Composer.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState;
import finance.iris.autopilot.presentation.screens.holidays.state.HolidayInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HolidaysScreenLambda implements Function2 {
    public final GiftCardState giftCardState;
    public final HolidayInformation information;
    public final Function1 onIntent;
    public final float width;
    public final boolean flag;

    public HolidaysScreenLambda(HolidayInformation holidayInformation, GiftCardState giftCardState, float width, boolean flag, Function1 function1, int i) {
        this.information = holidayInformation;
        this.giftCardState = giftCardState;
        this.width = width;
        this.flag = flag;
        this.onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask comes from the fixed constant 24577, not from the caller's Integer.
        // That Integer is only unboxed, so a null argument throws NullPointerException before
        // anything renders.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        AutopilotHolidaysScreenKt.sentGiftContent(this.information, giftCardState, this.width, flag, onIntent, composer, changed);
        return Unit.INSTANCE;
    }
}
