/*
 * Two click callbacks in one class. Case 0 asks the view model to cancel the subscription once a
 * cancellation reason exists. Any other case sends PressedBroker with the broker from a referral
 * link. The State is read only at click time, so each click sees its current value.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import androidx.compose.runtime.State;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.SubscriptionCancelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handler on the cancel screen; caseId selects between cancelling and picking a broker.
public final class SubscriptionCancelClickAction implements Function0<Unit> {
    public final int caseId;
    public final SubscriptionCancelReasonViewModel viewModel;
    /**
     * The State is untyped: case 0 reads it as SubscriptionCancelUiState and other cases read it
     * as CreateBrokerageUiState. The caller must pair the case with a state of the matching type
     * or the cast throws.
     */
    public final State uiState;

    public SubscriptionCancelClickAction(SubscriptionCancelReasonViewModel subscriptionCancelReasonViewModel, State state, int i2) {
        this.caseId = i2;
        this.viewModel = subscriptionCancelReasonViewModel;
        this.uiState = state;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseId) {
            case 0:
                // With no reason selected the click does nothing; CancelSubscription is built with
                // a null argument.
                if (((SubscriptionCancelUiState) this.uiState.getValue()).getCurrentReasonTypeCancellation() != null) {
                    this.viewModel.onProceedIntent(new SubscriptionCancelUiIntent.CancelSubscription(null));
                }
                return Unit.INSTANCE;
            default:
                BrokerName brokerNameEnum;
                PromotedBroker referralLink = ((CreateBrokerageUiState) this.uiState.getValue()).getReferralLink();
                // Falls back to PUBLIC when there is no referral link or its broker is null; a
                // null referralLink sends PressedBroker(PUBLIC).
                if (referralLink == null || (brokerNameEnum = referralLink.getBroker()) == null) {
                    brokerNameEnum = BrokerName.PUBLIC;
                }
                this.viewModel.onProceedIntent(new SubscriptionCancelUiIntent.PressedBroker(brokerNameEnum));
                return Unit.INSTANCE;
        }
    }
}
