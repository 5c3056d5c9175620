/*
 * Turns a fixed integer code into one SelectBrokerIntent and sends it to the view model's
 * onProceedIntent, so a single Function0 class can serve many no-argument callbacks. Each invoke
 * dispatches exactly one intent and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentDispatchAction implements Function0 {
    /**
     * Set at construction and never changed. Codes 0 through 7 map to fixed intents, and codes 3
     * and 7 send the same reconnect intent.
     */
    public final int kind;
    public final SelectBrokerAccountViewModel viewModel;

    public IntentDispatchAction(SelectBrokerAccountViewModel selectBrokerAccountViewModel, int kind) {
        this.kind = kind;
        this.viewModel = selectBrokerAccountViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.onProceedIntent(SelectBrokerIntent.ErrorDismissed.INSTANCE);
                return unit;
            case 1:
                this.viewModel.onProceedIntent(SelectBrokerIntent.ShowConnectedAccountsModal.INSTANCE);
                return unit;
            case 2:
                this.viewModel.onProceedIntent(SelectBrokerIntent.DismissLogoutModal.INSTANCE);
                return unit;
            case 3:
                this.viewModel.onProceedIntent(SelectBrokerIntent.NavigateToReconnectBrokerage.INSTANCE);
                return unit;
            case 4:
                this.viewModel.onProceedIntent(SelectBrokerIntent.PressedRemoveBrokerage.INSTANCE);
                return unit;
            case 5:
                this.viewModel.onProceedIntent(SelectBrokerIntent.DismissAccountRestrictedModal.INSTANCE);
                return unit;
            case 6:
                // The choose-portfolio button in SelectBrokerAccountColumnLambda builds this
                // action with code 6.
                this.viewModel.onProceedIntent(SelectBrokerIntent.ChoosePortfolio.INSTANCE);
                return unit;
            case 7:
                this.viewModel.onProceedIntent(SelectBrokerIntent.NavigateToReconnectBrokerage.INSTANCE);
                return unit;
            // Any code outside 0 to 7, negative ones included, lands here and requests InitialLoad
            // with true, so an unknown code starts a load rather than failing.
            default:
                this.viewModel.onProceedIntent(new SelectBrokerIntent.InitialLoad(true));
                return unit;
        }
    }
}
