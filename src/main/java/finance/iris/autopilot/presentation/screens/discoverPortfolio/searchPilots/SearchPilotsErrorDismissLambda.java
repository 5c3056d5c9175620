/*
 * No-argument callback that dismisses an error on a SearchPilotsViewModel through one of two
 * intent paths, chosen by the variant given at construction. Variant 0 sends
 * BaseDiscoverIntentDelegate.DismissError to onBaseDiscoverIntent. Any other value sends
 * SearchUiIntent.ErrorDismissed to onProceedIntent, and both paths return Unit.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchPilotsErrorDismissLambda implements Function0 {
    public final int variant;
    public final SearchPilotsViewModel viewModel;

    public SearchPilotsErrorDismissLambda(SearchPilotsViewModel searchPilotsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = searchPilotsViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SearchPilotsViewModel searchPilotsViewModel = this.viewModel;
        // Only 0 is matched. Every other variant, including negative values, takes the
        // onProceedIntent path.
        switch (variant) {
            case 0:
                searchPilotsViewModel.onBaseDiscoverIntent(BaseDiscoverIntentDelegate.DismissError.INSTANCE);
                return Unit.INSTANCE;
            default:
                searchPilotsViewModel.onProceedIntent(SearchUiIntent.ErrorDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
