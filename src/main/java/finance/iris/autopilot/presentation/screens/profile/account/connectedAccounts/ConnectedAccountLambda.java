/*
 * Wraps one connected-accounts action as a Function0 that forwards an intent to the stored view
 * model and returns Unit. Index 0 sends PressedDisconnectPortfolio; any other index sends a
 * PressedOption carrying ConnectAnotherBroker.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts;

import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.ConnectedAccountIntent;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectedAccountLambda implements Function0 {
    /**
     * Only 0 is special-cased; 1, 5 and -1 all produce the connect-another-broker intent.
     */
    public final int index;
    public final ConnectedAccountViewModel model;

    public ConnectedAccountLambda(ConnectedAccountViewModel connectedAccountViewModel, int index) {
        this.index = index;
        this.model = connectedAccountViewModel;
    }

    @Override
    public final Object invoke() {
        ConnectedAccountViewModel connectedAccountViewModel = this.model;
        switch (this.index) {
            case 0:
                connectedAccountViewModel.onProceedIntent(ConnectedAccountIntent.PressedDisconnectPortfolio.INSTANCE);
                break;
            default:
                // A new PressedOption is built on each invoke, unlike the shared INSTANCE used for
                // index 0.
                connectedAccountViewModel.onProceedIntent(new EditBrokerageIntentDelegate.PressedOption(ConnectedBrokerageOption.ConnectAnotherBroker));
                break;
        }
        return Unit.INSTANCE;
    }
}
