/*
 * Turns a state object into a copy that carries the stored exception, with the variant choosing
 * the state type. Variant 0 uses the rewards helper on the view model, 1 and 2 copy the friends
 * state, and any other value goes to the trades widget helper. The input is cast to that type, so
 * a mismatched state throws ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite;

import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState;
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState;
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker;

import kotlin.jvm.functions.Function1;

public final class ErrorStateMapper implements Function1 {
    public final int variant;
    public final Exception error;

    public ErrorStateMapper(int variant, Exception error) {
        this.variant = variant;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                final RewardsViewState rewardsState = (RewardsViewState) input;
                return RewardsAndFriendsViewModel.setRewardsError(this.error, rewardsState);
            case 1:
                FriendsViewState stateCopy = (FriendsViewState) input;
                // Mask 27 keeps every field except the error at its current value.
                return FriendsViewState.copy$default(stateCopy, null, false, this.error, 0, false, 27);
            case 2:
                final FriendsViewState friendsState = (FriendsViewState) input;
                final Exception cause = this.error;
                // Same copy as case 1: 27 is binary 11011, so only bit 2, the error argument, is
                // clear and takes the cause.
                return FriendsViewState.copy$default(friendsState, null, false, cause, 0, false, 27);
            default:
                final TradesWidgetUiState tradesState = (TradesWidgetUiState) input;
                return TradesUpdateWorker.withUnexpectedError(this.error, tradesState);
        }
    }
}
