/*
 * Zero-argument callback whose behaviour is fixed by the kind given at construction: kind 0 runs
 * the view model's select-pilot launch, and every other kind sends the back-navigation intent to
 * the view model.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationLambda implements Function0 {
    public BackNavigationLambda(PortfolioDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PortfolioDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // Returns whatever the static launch helper returns rather than Unit, so callers
                // of kind 0 get that value back.
                return PortfolioDetailsViewModel.launchSelectPilotButtonPressed(viewModel);
            }
            case 1: {
                viewModel.onProceedIntent(ReviewPortfolioIntent.OnBackNavigation.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.onProceedIntent(ReviewPortfolioIntent.OnBackNavigation.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
        public final PortfolioDetailsViewModel viewModel;
}
