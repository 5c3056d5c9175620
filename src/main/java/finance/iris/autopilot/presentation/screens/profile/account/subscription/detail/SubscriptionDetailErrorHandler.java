/*
 * Turns a failure into an error state on the subscription detail screen's view model. invoke takes
 * either a message string (classId 0) or a throwable (any other classId), builds an AppError from
 * it and writes a copy of the current SubscriptionDetailUiState into the view model's _state flow.
 * Each copy sets the new error and errorEventId + 1, and leaves the other fields to copy$default
 * and its mask. A compare-and-set loop makes the write, so if another writer changes _state first,
 * the loop rereads that state and keeps the other writer's change.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import finance.iris.autopilot.common.AppError;
import finance.iris.autopilot.common.ExceptionKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionDetailErrorHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a String message and every other value expects a
     * Throwable, so a wrong pairing fails at the cast.
     */
    public final int classId;
    public final SubscriptionDetailViewModel viewModel;

    public SubscriptionDetailErrorHandler(SubscriptionDetailViewModel subscriptionDetailViewModel, int i) {
        this.classId = i;
        this.viewModel = subscriptionDetailViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                // The message is wrapped as an AppError.InternetError.
                String message = (String) arg;
                MutableStateFlow stateFlow = this.viewModel._state;
                // Retry until the new error state is applied atomically
                while (true) {
                    Object value = stateFlow.getValue();
                    SubscriptionDetailUiState subscriptionDetailUiState = (SubscriptionDetailUiState) value;
                    // The event id is bumped, for example from 4 to 5, so a second identical error
                    // still yields a state unequal to the last one and is seen again.
                    Object copy = SubscriptionDetailUiState.copy$default(subscriptionDetailUiState, false, null, false, null, null, null, false, false, false, false, false, false, new AppError.InternetError(message), false, subscriptionDetailUiState.errorEventId + 1, null, null, 110575);
                    if (stateFlow.compareAndSet(value, copy)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // Other cases convert the throwable through ExceptionKt.toAppError, passing the
                // fixed subscription-upgrade message along with it.
                Throwable throwable = (Throwable) arg;
                MutableStateFlow stateFlow2 = this.viewModel._state;
                // Same compare-and-set retry as the message branch.
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    SubscriptionDetailUiState subscriptionDetailUiState2 = (SubscriptionDetailUiState) value2;
                    Object copy2 = SubscriptionDetailUiState.copy$default(subscriptionDetailUiState2, false, null, false, null, null, null, false, false, false, false, false, false, ExceptionKt.toAppError(throwable, "We were unable to fetch your subscription upgrade information."), false, subscriptionDetailUiState2.errorEventId + 1, null, null, 110575);
                    if (stateFlow2.compareAndSet(value2, copy2)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
