/*
 * Wrapper that keeps every argument of AllocationViewContent, including two change-flag integers,
 * and calls that function again with them when invoked with a Composer. Fields, constructor and
 * call all share one argument order. Any change to the content function's signature must be
 * mirrored in all three.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllocationViewContentLambda implements Function2 {
    public final double $fiatValue;
    public final double $totalValue;
    public final boolean $isLoading;
    public final long $backgroundColor;
    public final long $contentColor;
    public final String $currencyCode;
    public final double $amount;
    public final AllocationState $state;
    public final PortfolioAllocationViewState $viewState;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final Function1 $onIntent;
    public final int $changed;
    public final int $changed1;

    public AllocationViewContentLambda(double d, double d2, boolean z, long j, long j2, String str, double d3, AllocationState allocationState, PortfolioAllocationViewState portfolioAllocationViewState, boolean z2, boolean z3, Function1 function1, int i, int i2) {
        this.$fiatValue = d;
        this.$totalValue = d2;
        this.$isLoading = z;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$currencyCode = str;
        this.$amount = d3;
        this.$state = allocationState;
        this.$viewState = portfolioAllocationViewState;
        this.$isEnabled = z2;
        this.$isVisible = z3;
        this.$onIntent = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * The second argument is only unboxed, so a null throws NullPointerException; otherwise its
     * value is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // $changed is sent with its lowest bit set by $changed | 1, so 6 becomes 7 and 7 stays 7.
        // $changed1 is sent as stored, and both go through RecomposeScopeImplKt.a.
        AllocationViewContentKt.AllocationViewContent(this.$fiatValue, this.$totalValue, this.$isLoading, this.$backgroundColor, this.$contentColor, this.$currencyCode, this.$amount, this.$state, this.$viewState, this.$isEnabled, this.$isVisible, this.$onIntent, (Composer) obj, RecomposeScopeImplKt.a(this.$changed | 1), RecomposeScopeImplKt.a(this.$changed1));
        return Unit.INSTANCE;
    }
}
