/*
 * Holds the arguments of one TradingStateBottomSheet call so that Compose can run the call again.
 * The constructor stores the title, the click callback, the open, dismissible and loading flags,
 * and the caller's two changed bitmasks. Given a Composer, invoke repeats the same call with those
 * stored values.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradingStateBottomSheetLambda implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final Function0 onClick;
    public final String title;
    public final boolean isLoading;
    public final boolean isDismissible;
    public final boolean isOpen;

    public TradingStateBottomSheetLambda(
            String title,
            Function0 onClick,
            boolean isOpen,
            boolean isDismissible,
            boolean isLoading,
            int changed,
            int changedDefault) {
        this.title = title;
        this.onClick = onClick;
        this.isOpen = isOpen;
        this.isDismissible = isDismissible;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only checked to be an Integer. The flags that are passed on come
        // from the stored changed field, not from this argument.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest bit of Compose's changed mask, which forces recomposition.
        // updateChangedFlags then adjusts the bits before they reach TradingStateBottomSheet,
        // while changedDefault is passed on untouched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TradingStateBottomSheetKt.TradingStateBottomSheet(this.title, this.onClick, this.isOpen, this.isDismissible, this.isLoading, composer, changedFlags, this.changedDefault);
        return Unit.INSTANCE;
    }
}
