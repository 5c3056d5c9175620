/*
 * Binds an amount, an Instant, a boolean, a ConfirmationState and an intent callback, and renders
 * them through AutopilotHolidaysScreenKt.confirmationContent whenever it is invoked with a
 * Composer and an Integer.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.holidays.state.ConfirmationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

public final class ConfirmationScreenLambda implements Function2 {
    public final double amount;
    public final ConfirmationState confirmationState;
    public final boolean flag;
    public final Instant date;

    public final Function1 onIntent;

    public ConfirmationScreenLambda(double amount, Instant instant, boolean flag, ConfirmationState confirmationState, Function1 function1, int i) {
        this.amount = amount;
        this.date = instant;
        this.flag = flag;
        this.confirmationState = confirmationState;
        this.onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only unboxed, so a null second argument throws
        // NullPointerException here. The changed mask is always built from the constant 1, not
        // from the caller's flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AutopilotHolidaysScreenKt.confirmationContent(this.amount, date, this.flag, confirmationState, onIntent, composer, changed);
        return Unit.INSTANCE;
    }
}
