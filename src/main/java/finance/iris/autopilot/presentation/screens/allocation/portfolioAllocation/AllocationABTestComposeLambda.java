/*
 * Renders the allocation A/B test content from fixed screen values and two observable state
 * holders, and wires the content's intent callback to the view model. Each invocation reads the
 * current view state and shared state, derives the parsed amount and a subscribe flag, then passes
 * everything to AllocationABTestContentKt.AllocationABTestContent. The callback object is kept
 * across invocations through the composer. It is rebuilt only when the view model changes or
 * nothing was kept yet.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.AllocationABTestContentKt;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AllocationABTestComposeLambda implements Function2 {
    public final boolean $showSubscribeButton;
    public final boolean $isCustomized;
    public final PortfolioAllocationViewModel $viewModel;
    public final double $budgetAmount;
    public final long $colorPrimary;
    public final long $colorSecondary;
    public final String $subtitle;
    public final double $allocationRatio;
    public final AllocationState $defaultAllocationState;
    /**
     * Read twice per invocation: once for the view state passed to the content and once for
     * parseAmount.
     */
    public final MutableState<PortfolioAllocationViewState> $viewStateHolder;
    public final MutableState<AllocationSharedState> $sharedStateHolder;

    public AllocationABTestComposeLambda(boolean showSubscribeButton, boolean isCustomized, PortfolioAllocationViewModel viewModel, double budgetAmount, long colorPrimary, long colorSecondary, String subtitle, double allocationRatio, AllocationState defaultAllocationState, MutableState<PortfolioAllocationViewState> viewStateHolder, MutableState<AllocationSharedState> sharedStateHolder) {
        this.$showSubscribeButton = showSubscribeButton;
        this.$isCustomized = isCustomized;
        this.$viewModel = viewModel;
        this.$budgetAmount = budgetAmount;
        this.$colorPrimary = colorPrimary;
        this.$colorSecondary = colorSecondary;
        this.$subtitle = subtitle;
        this.$allocationRatio = allocationRatio;
        this.$defaultAllocationState = defaultAllocationState;
        this.$viewStateHolder = viewStateHolder;
        this.$sharedStateHolder = sharedStateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The content is emitted only when composer.r returns true. Its second argument is false
        // exactly when the low two bits of i equal 2: i = 6 gives 6 & 3 = 2, so false, while i = 3
        // gives true.
        if (composer.r(i & 1, (i & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            PortfolioAllocationViewState viewState = this.$viewStateHolder.getValue();
            AllocationSharedState value = this.$sharedStateHolder.getValue();
            double parsedAmount = this.$viewStateHolder.getValue().parseAmount();
            // Only when both captured flags are true does the content receive true here; either
            // flag false passes false.
            boolean z = this.$showSubscribeButton && this.$isCustomized;
            PortfolioAllocationViewModel portfolioAllocationViewModel = this.$viewModel;
            // The view model is checked so that a different view model instance leads to a new
            // callback bound to it, not one still bound to the earlier instance.
            boolean changed = composer.C(portfolioAllocationViewModel);
            Object remembered = composer.A();
            // The reference is built when the view model changed or when composer.A returned
            // Composer.Companion.b. Otherwise the object returned by composer.A is passed on
            // unchanged.
            if (changed || remembered == Composer.Companion.b) {
                // Function reference to the view model's onProceedIntent
                remembered = new AllocationScreenKt$AllocationScreen$6$1$1(1, portfolioAllocationViewModel,
                        PortfolioAllocationViewModel.class, "onProceedIntent",
                        "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/allocation/portfolioAllocation/intent/PortfolioAllocationUiIntent;)V",
                        0);
                composer.s(remembered);
            }
            // The kept object is cast to KFunction and then to Function1, so it must take one
            // argument. The content receives the shared state first and the view state second.
            AllocationABTestContentKt.AllocationABTestContent(value, viewState, this.$budgetAmount, parsedAmount, z, this.$colorPrimary, this.$colorSecondary, this.$subtitle, this.$allocationRatio, this.$defaultAllocationState, (Function1) ((KFunction) remembered), composer, 72);
        } else {
            // On this path nothing is read from either state holder and no callback is built.
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
