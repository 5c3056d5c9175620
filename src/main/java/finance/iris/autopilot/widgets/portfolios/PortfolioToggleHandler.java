/*
 * Turns a boolean callback into a refresh request for either the portfolios widget or the trades
 * widget, passing along the context and MutableState captured at construction.
 */
package finance.iris.autopilot.widgets.portfolios;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.widgets.trade.TradesWidget;

import kotlin.jvm.functions.Function1;

public final class PortfolioToggleHandler implements Function1 {
    // 0 dispatches to the portfolios widget, anything else to the trades widget.
    public final int selector;
    public final Context context;
    public final MutableState refreshing;

    public PortfolioToggleHandler(final Context context,
                                  final MutableState entity,
                                  final int callbackKey) {
        this.selector = callbackKey;
        this.context = context;
        this.refreshing = entity;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed here, so a null or non-Boolean value throws before either widget
        // is reached.
        boolean value = (Boolean) p1;
        if (selector == 0) {
            return PortfoliosWidget.onRefreshRequested(context, refreshing, value);
        } else {
            return TradesWidget.requestUpdateAndMark(context, refreshing, value);
        }
    }
}
