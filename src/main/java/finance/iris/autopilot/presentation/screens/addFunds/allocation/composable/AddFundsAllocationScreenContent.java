/*
 * Restart callback that calls AddFundsAllocationContent again with the state, focus requester and
 * intent sink captured at construction. invoke takes the Composer as its first argument and an
 * Integer as its second, and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import finance.iris.autopilot.presentation.screens.addFunds.allocation.state.AddFundsAllocationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddFundsAllocationScreenContent implements Function2 {
    public final AddFundsAllocationState state;
    public final FocusRequester focusRequester;
    public final Function1 onIntent;
    /**
     * Changed-flags mask recorded when the callback was built; invoke sets its lowest bit before
     * passing it to updateChangedFlags, so for example 4 becomes 5.
     */
    private final int changedFlags;

    public AddFundsAllocationScreenContent(AddFundsAllocationState addFundsAllocationState, FocusRequester focusRequester, Function1 function1, int changedFlags) {
        this.state = addFundsAllocationState;
        this.focusRequester = focusRequester;
        this.onIntent = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only cast and null-checked; the mask passed on comes from the
        // flags captured at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddFundsAllocationContentKt.AddFundsAllocationContent(this.state, this.focusRequester, this.onIntent, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
