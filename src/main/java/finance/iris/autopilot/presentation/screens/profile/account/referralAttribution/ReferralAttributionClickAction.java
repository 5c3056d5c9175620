/*
 * Sends one fixed intent to a ReferralAttributionViewModel when invoked as a Kotlin Function0, for
 * use as a click callback. actionId chooses between the PressedBack and PressedNext intents, and
 * each call returns Unit.INSTANCE.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution;

import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.intent.ReferralAttributionIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReferralAttributionClickAction implements Function0 {
    // 0 = back, anything else = next
    public final int actionId;
    public final ReferralAttributionViewModel viewModel;

    /**
     * Both fields are final, so a given instance always sends the same intent to the same view
     * model.
     */
    public ReferralAttributionClickAction(ReferralAttributionViewModel referralAttributionViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = referralAttributionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReferralAttributionViewModel referralAttributionViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                referralAttributionViewModel.onProceedIntent(ReferralAttributionIntent.PressedBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                referralAttributionViewModel.onProceedIntent(ReferralAttributionIntent.PressedNext.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
