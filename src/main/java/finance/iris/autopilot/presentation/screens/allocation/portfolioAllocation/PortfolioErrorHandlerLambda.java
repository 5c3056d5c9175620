/*
 * Adapts a view model into a one-argument error callback, where value picks the reaction: 0 passes
 * the Throwable straight to showError, and any other value first calls stopLoadingOrderPreviews.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioErrorHandlerLambda implements Function1 {
    public final int value;
    public final PortfolioAllocationViewModel viewModel;

    public PortfolioErrorHandlerLambda(PortfolioAllocationViewModel viewModel, int value) {
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PortfolioAllocationViewModel portfolioAllocationViewModel = this.viewModel;
        switch (this.value) {
            case 0:
                portfolioAllocationViewModel.showError((Throwable) obj);
                return Unit.INSTANCE;
            // The argument must be a Throwable or null, otherwise the cast throws
            // ClassCastException. The previews are stopped before the error is shown.
            default:
                Throwable it = (Throwable) obj;
                portfolioAllocationViewModel.stopLoadingOrderPreviews();
                portfolioAllocationViewModel.showError(it);
                return Unit.INSTANCE;
        }
    }
}
