/*
 * Supplies parts of the performance figure from a shared PerformanceStatsState, which is read
 * again on each invoke. Variants 0 and 2 return the current performance value passed through
 * MathKt.a as a String, or null when no performance is selected. Variant 1 and every other value
 * return "%" only when the span's label is non-null and StringsKt.C returns false for it, and null
 * otherwise.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;
import finance.iris.autopilot.utils.domainHelper.PortfolioPerformanceSpanKt;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class PerformanceValueSupplier implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final PerformanceStatsState state;

    public PerformanceValueSupplier(PerformanceStatsState performanceStatsState, int i) {
        this.variant = i;
        this.state = performanceStatsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PortfolioPerformance.Performance performance = this.state.currentPerformance;
                if (performance != null) {
                    // The result is null, not a placeholder, when currentPerformance is null, so
                    // callers must handle a missing value.
                    return String.valueOf(MathKt.a(performance.getPerformance()));
                }
                return null;
            case 1:
                PortfolioPerformance.Performance performance2 = this.state.currentPerformance;
                // Null passes straight through. Either no current performance or no span leaves
                // the label null, and the branch returns null.
                MainPortfolio.PortfolioPerformanceSpan phase = performance2 != null ? performance2.getSpan() : null;
                String spanLabel = phase != null ? PortfolioPerformanceSpanKt.toLabel(phase) : null;
                if (spanLabel == null || StringsKt.C(spanLabel)) {
                    return null;
                }
                // The suffix depends only on a usable label existing, not on which label it is.
                return "%";
            case 2:
                PortfolioPerformance.Performance performance3 = this.state.currentPerformance;
                if (performance3 != null) {
                    return String.valueOf(MathKt.a(performance3.getPerformance()));
                }
                return null;
            default:
                PortfolioPerformance.Performance performance4 = this.state.currentPerformance;
                MainPortfolio.PortfolioPerformanceSpan phase2 = performance4 != null ? performance4.getSpan() : null;
                String spanLabel2 = phase2 != null ? PortfolioPerformanceSpanKt.toLabel(phase2) : null;
                if (spanLabel2 == null || StringsKt.C(spanLabel2)) {
                    return null;
                }
                return "%";
        }
    }
}
