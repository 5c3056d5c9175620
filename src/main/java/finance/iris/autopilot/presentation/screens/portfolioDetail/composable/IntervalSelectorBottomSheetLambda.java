/*
 * Captures the arguments of IntervalSelectorBottomSheet. When Compose calls invoke with a Composer
 * and an int, invoke forwards the five captured values unchanged to that composable, so it can be
 * called again later with the same inputs.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;

public final class IntervalSelectorBottomSheetLambda implements Function2 {
    public final Instant lastUpdate;
    public final MainPortfolio.Stats stats;
    public final MainPortfolio.PortfolioPerformanceSpan performanceSpan;
    public final Function0 onDismiss;
    public final Function1 onSpanSelected;

    public IntervalSelectorBottomSheetLambda(Instant instant, MainPortfolio.Stats stats, MainPortfolio.PortfolioPerformanceSpan portfolioPerformanceSpan, Function0 function0, Function1 function1, int i) {
        this.lastUpdate = instant;
        this.stats = stats;
        this.performanceSpan = portfolioPerformanceSpan;
        this.onDismiss = function0;
        this.onSpanSelected = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The first argument must be a Composer and the second a Number; any other type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are a fixed constant passed through updateChangedFlags and are not
        // derived from the incoming int, so the callee receives the same flags on every
        // invocation.
        IntervalSelectorBottomSheetKt.IntervalSelectorBottomSheet(this.lastUpdate, this.stats, this.performanceSpan, this.onDismiss, this.onSpanSelected, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return unit;
    }
}
