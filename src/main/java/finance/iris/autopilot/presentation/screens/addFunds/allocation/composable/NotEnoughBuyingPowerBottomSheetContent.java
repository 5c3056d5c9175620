/*
 * Restart callback that calls NotEnoughBuyingPowerBottomSheet again with the visibility flag, the
 * two amounts, the three texts and the action callback it captured. The Composer comes in as the
 * first argument; the second must be an Integer, but its value is not used.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotEnoughBuyingPowerBottomSheetContent implements Function2 {
    public final boolean isVisible;
    public final double available;
    public final double required;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final Function1 onAction;

    public NotEnoughBuyingPowerBottomSheetContent(boolean isVisible, double available, double required, String title, String message, String actionLabel, Function1 function1, int i) {
        this.isVisible = isVisible;
        this.available = available;
        this.required = required;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The mask is built from the constant 1 alone, so each call passes the same
        // updateChangedFlags(1) result whatever flags the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NotEnoughBuyingPowerBottomSheetKt.NotEnoughBuyingPowerBottomSheet(this.isVisible, this.available, this.required, this.title, this.message, this.actionLabel, this.onAction, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
