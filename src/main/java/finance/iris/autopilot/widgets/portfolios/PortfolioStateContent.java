/*
 * Serves three row-scoped PortfoliosWidget renderers through one three-argument callback, where
 * the constructor chosen fixes the selector and the type held in the shared extra field. The first
 * constructor stores a PortfoliosWidget, the second a Function1 callback and the third a
 * PerformanceHistoricalSpan. Invoke casts extra back to the matching type and forwards it with
 * index, uiState and the row scope, composer and int arguments.
 */
package finance.iris.autopilot.widgets.portfolios;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.RowScope;

import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan;
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PortfolioStateContent implements Function3 {
    // Set by the constructor used; decides how extra is interpreted.
    public final int selector;
    /**
     * Passed as the first argument to the switcher and buttons renderers but as the second to the
     * labels renderer.
     */
    public final int index;
    public final PortfolioWidgetUiState uiState;
    public final Object extra;

    public PortfolioStateContent(final int index,
                                 final PortfolioWidgetUiState active,
                                 final PortfoliosWidget view) {
        this.selector = 0;
        this.index = index;
        this.uiState = active;
        this.extra = view;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts on extra hold because each constructor sets selector and extra together, and
        // both fields are final.
        switch (selector) {
            case 0 -> {
                final PortfoliosWidget widget1 = (PortfoliosWidget) extra;
                return PortfoliosWidget.composePortfolioSwitcher(index, uiState, widget1, (RowScope) p1, (Composer) p2, ((int) p3));
            }
            case 1 -> {
                final Function1 callback = (Function1) extra;
                return PortfoliosWidget.composePortfolioButtons(index, callback, uiState,  (RowScope) p1, (Composer) p2, ((int) p3));
            }
            default -> {
                final PerformanceHistoricalSpan span = (PerformanceHistoricalSpan) extra;
                return PortfoliosWidget.composePerformanceLabels(uiState, index, span,  (RowScope) p1, (Composer) p2, ((int) p3));
            }
        }
    }

    public PortfolioStateContent(final int index, final PortfolioWidgetUiState active, final Function1 invoke) {
        this.selector = 1;
        this.index = index;
        this.extra = invoke;
        this.uiState = active;
    }

    public PortfolioStateContent(final PortfolioWidgetUiState active, final int data, final PerformanceHistoricalSpan span) {
        this.selector = 2;
        this.uiState = active;
        this.index = data;
        this.extra = span;
    }
}
