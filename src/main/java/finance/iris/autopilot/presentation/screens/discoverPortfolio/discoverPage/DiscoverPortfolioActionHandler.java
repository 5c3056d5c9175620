/*
 * Zero-argument callback that binds one view model to a kind number and, on invoke, runs the
 * action that kind selects. The kinds dismiss an error, dismiss the risk level modal, advance the
 * filter animation, refresh, or record a screen event. For every kind except the refresh, invoke
 * returns Unit.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several view-model actions, chosen by kind.
 */
public final class DiscoverPortfolioActionHandler implements Function0 {
    public final int kind;
    public final DiscoverPortfolioViewModel viewModel;
    
    public DiscoverPortfolioActionHandler(final DiscoverPortfolioViewModel discoverPortfolioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = discoverPortfolioViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DiscoverPortfolioViewModel viewModel = this.viewModel;
        // Kinds 0 to 3 each send a different intent or call, and kind 4 shares its action with the
        // default.
        switch (kind) {
            case 0:
                viewModel.onBaseDiscoverIntent(BaseDiscoverIntentDelegate.DismissError.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onProceedIntent(DiscoverPortfolioIntent.DismissRiskLevelModal.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onFilterIntent(FilterIntentDelegate.NextStepAnimation.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Returns whatever handleRefresh returns instead of Unit.
                return DiscoverPortfolioViewModel.handleRefresh(viewModel);
            case 4:
                viewModel.recordScreenEvent();
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, including negative values, records a screen event just as
            // kind 4 does.
            default:
                viewModel.recordScreenEvent();
                return Unit.INSTANCE;
        }
    }
}
