/*
 * Routes one three-argument callback to one of four PortfoliosWidget renderers for a slave
 * portfolio entry, binding the MySlavePortfolioInfo and the widget at construction. The selector
 * picks the target and also decides how the first argument is cast: one branch expects a column
 * scope and the others a row scope.
 */
package finance.iris.autopilot.widgets.portfolios;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;

import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo;

import kotlin.jvm.functions.Function3;

public final class PortfolioWidgetSlot implements Function3 {
    public final int selector;
    public final MySlavePortfolioInfo entity;
    public final PortfoliosWidget widget;

    public PortfolioWidgetSlot(final MySlavePortfolioInfo info,
                               final PortfoliosWidget view,
                               final int callbackKey) {
        this.selector = callbackKey;
        this.entity = info;
        this.widget = view;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Selectors 0, 1 and 2 map to actions, column and row; any other value, such as 3, shows
        // broker status. Passing the wrong kind of scope for the selector throws
        // ClassCastException.
        switch (selector) {
            case 0 -> {
                return PortfoliosWidget.composeSlavePortfolioActions(entity, widget, (RowScope) p1, (Composer) p2, ((int) p3));
            }
            case 1 -> {
                // This slot is laid out in a column rather than a row.
                return PortfoliosWidget.composeSlavePortfolioColumn(entity, widget, (ColumnScope) p1, (Composer) p2, ((int) p3));
            }
            case 2 -> {
                return PortfoliosWidget.composeSlavePortfolioRow(entity, widget, (RowScope) p1, (Composer) p2, ((int) p3));
            }
            default -> {
                return PortfoliosWidget.composeBrokerStatus(entity, widget, (RowScope) p1, (Composer) p2, ((int) p3));
            }
        }
    }
}
