/*
 * Composable body wrapper that captures eleven allocation values and passes them into
 * AllocationABTestContent when invoked with a Composer and an Integer. The constructor stores each
 * argument in the field of the same role, and invoke passes them on in that same order. Adding a
 * parameter to the content function therefore means changing the fields, the constructor and the
 * call together.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllocationABTestLambda implements Function2 {
    public final AllocationSharedState $sharedState;
    public final PortfolioAllocationViewState $viewState;
    public final double $balance;
    public final double $totalValue;
    public final boolean $isLoading;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final String $currencyCode;
    public final double $amount;
    public final AllocationState $state;
    public final Function1 $viewStateIntent;

    public AllocationABTestLambda(AllocationSharedState allocationSharedState, PortfolioAllocationViewState portfolioAllocationViewState, double d, double d2, boolean z, long j, long j2, String str, double d3, AllocationState allocationState, Function1 function1, int i) {
        this.$sharedState = allocationSharedState;
        this.$viewState = portfolioAllocationViewState;
        this.$balance = d;
        this.$totalValue = d2;
        this.$isLoading = z;
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$currencyCode = str;
        this.$amount = d3;
        this.$state = allocationState;
        this.$viewStateIntent = function1;
    }

    /**
     * The first argument is cast to Composer, and the second is only type-checked. A null second
     * argument throws NullPointerException and a non-Integer one throws ClassCastException, both
     * before any content is produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flag sent to the content comes from RecomposeScopeImplKt.a(73) and does not depend
        // on the incoming Integer.
        AllocationABTestContentKt.AllocationABTestContent(this.$sharedState, this.$viewState, this.$balance, this.$totalValue, this.$isLoading, this.$primaryColor, this.$secondaryColor, this.$currencyCode, this.$amount, this.$state, this.$viewStateIntent, (Composer) obj, RecomposeScopeImplKt.a(73));
        return Unit.INSTANCE;
    }
}
