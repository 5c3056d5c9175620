/*
 * Turns a view model and a selector into a no-argument callback that forwards one user action to
 * PortfolioAllocationViewModel. Values 0, 1, 2, 6 and 7 and the default case send fixed
 * PortfolioAllocationUiIntent singletons through onProceedIntent, while 3, 4 and 5 call the
 * recommended-minimum methods directly. Every call returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioIntentDispatchLambda implements Function0 {
    public final int value;
    public final PortfolioAllocationViewModel viewModel;

    public PortfolioIntentDispatchLambda(PortfolioAllocationViewModel viewModel, int value) {
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PortfolioAllocationViewModel portfolioAllocationViewModel = this.viewModel;
        switch (this.value) {
            case 0:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.ErrorDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.DismissPartialSellModal.INSTANCE);
                return Unit.INSTANCE;
            // Order matters: the partial-sell modal dismissal is sent before SubscribePressed, so
            // the view model receives the dismiss intent first, whereas value 1 sends only the
            // dismissal.
            case 2:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.DismissPartialSellModal.INSTANCE);
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.SubscribePressed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                portfolioAllocationViewModel.launchRecommendedMinimumFlow();
                return Unit.INSTANCE;
            case 4:
                portfolioAllocationViewModel.onRecommendedMinimumContinue();
                return Unit.INSTANCE;
            case 5:
                portfolioAllocationViewModel.onRecommendedMinimumDismissed();
                return Unit.INSTANCE;
            case 6:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.DismissHighRiskAllocationModal.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.HighRiskAllocationDetailsPressed.INSTANCE);
                return Unit.INSTANCE;
            // Any value outside 0 to 7, such as 8 or -1, sends
            // HighRiskAllocationAcknowledgePressed.
            default:
                portfolioAllocationViewModel.onProceedIntent(PortfolioAllocationUiIntent.HighRiskAllocationAcknowledgePressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
