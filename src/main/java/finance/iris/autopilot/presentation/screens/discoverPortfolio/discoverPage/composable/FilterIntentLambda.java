/*
 * Converts a stored action code into one filter intent, which is sent to the delegate on every
 * invoke, and returns Unit. Codes 0 and 2 send ShowFilterModal, codes 1 and 3 send
 * NextStepAnimation, code 4 sends ResetFilters, and any other code sends ShowModalSortBy.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterIntentLambda implements Function0 {

    /**
     * Fixed at construction, so a given instance sends the same intent every time it runs.
     */
    public final int filterAction;
    public final DiscoverPortfolioFilterDelegate filterDelegate;

    public FilterIntentLambda(DiscoverPortfolioFilterDelegate filterDelegate, int filterAction) {
        this.filterAction = filterAction;
        this.filterDelegate = filterDelegate;
    }

    @Override
    public Object invoke() {
        // Each branch sends a shared INSTANCE object, so repeated calls deliver the identical
        // intent object rather than a new one.
        switch (filterAction) {
            case 0: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.ShowFilterModal.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.NextStepAnimation.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.ShowFilterModal.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.NextStepAnimation.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.ResetFilters.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for codes of 5 and above as well as for negative codes.
            default: {
                filterDelegate.onFilterIntent(FilterIntentDelegate.ShowModalSortBy.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
