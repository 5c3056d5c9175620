/*
 * Zero-argument callback that sends UpgradeToYearlyIntent.OnBack to the captured view model on
 * every call and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeToYearlyBackAction implements Function0<Unit> {
    /**
     * Only picks the switch branch; case 0 and the default send the same intent, so every value
     * behaves alike. UpgradeToYearlyScreenContent passes 1.
     */
    public final int variant;
    public final UpgradeToYearlyViewModel $viewModel;

    public UpgradeToYearlyBackAction(UpgradeToYearlyViewModel upgradeToYearlyViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = upgradeToYearlyViewModel;
    }

    // Every variant dispatches the back intent
    @Override
    public final Unit invoke() {
        UpgradeToYearlyViewModel viewModel = this.$viewModel;
        switch (this.variant) {
            case 0:
                viewModel.onProceedIntent(UpgradeToYearlyIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onProceedIntent(UpgradeToYearlyIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
