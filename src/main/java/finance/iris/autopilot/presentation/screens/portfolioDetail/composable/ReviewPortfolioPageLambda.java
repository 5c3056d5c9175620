/*
 * Re-invokes ReviewPortfolioPage with the page index, enabled flag, offset, both callbacks, the
 * view model and the nested content lambda it captured. Each call passes the captured values
 * through unchanged, together with the Composer supplied by Compose.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPortfolioPageLambda implements Function2 {
    public final int pageIndex;
    public final boolean enabled;
    public final float offset;
    public final Function1 onOffsetChange;
    public final Function1 onIntent;
    public final PortfolioDetailsViewModel viewModel;
    /**
     * Composed inside ReviewPortfolioPage and passed on as the same object on every call.
     */
    public final ComposableLambdaImpl content;

    public ReviewPortfolioPageLambda(int i, boolean z, float f, Function1 function1, Function1 function12, PortfolioDetailsViewModel portfolioDetailsViewModel, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.pageIndex = i;
        this.enabled = z;
        this.offset = f;
        this.onOffsetChange = function1;
        this.onIntent = function12;
        this.viewModel = portfolioDetailsViewModel;
        this.content = composableLambdaImpl;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are a fixed constant run through updateChangedFlags; unlike the content and
        // pilot wrappers, this object stores no flags.
        ReviewPortfolioPageKt.ReviewPortfolioPage(this.pageIndex, this.enabled, this.offset, this.onOffsetChange, this.onIntent, this.viewModel, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return unit;
    }
}
