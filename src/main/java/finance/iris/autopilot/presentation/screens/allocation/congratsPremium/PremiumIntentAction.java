/*
 * Serves as a no-argument callback that sends one CongratsPremiumIntent to the stored view model,
 * chosen by an index fixed at construction. A single class can therefore back several UI actions,
 * each instance created with its own index.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium;

import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.CongratsPremiumIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumIntentAction implements Function0<Unit> {
    public final int actionIndex;
    public final CongratsPremiumViewModel $viewModel;

    public PremiumIntentAction(CongratsPremiumViewModel congratsPremiumViewModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.$viewModel = congratsPremiumViewModel;
    }

    @Override
    public final Unit invoke() {
        int actionIndex = this.actionIndex;
        CongratsPremiumViewModel congratsPremiumViewModel = this.$viewModel;
        // Indices 0 to 4 map to ShowSkipButton, FinishedWritingAnimation (for both 1 and 2),
        // ScrollMorePressed and FinishPressed. Any other value, including negatives and numbers
        // above 4, sends NavigateToTeam. For example, index 7 navigates to the team screen, so a
        // mistyped index fails without an exception.
        switch (actionIndex) {
            case 0:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.ShowSkipButton.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.FinishedWritingAnimation.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.FinishedWritingAnimation.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.ScrollMorePressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.FinishPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                congratsPremiumViewModel.onProceedIntent(CongratsPremiumIntent.NavigateToTeam.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
