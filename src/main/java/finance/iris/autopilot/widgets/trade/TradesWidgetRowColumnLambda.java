/*
 * Handles a three-argument call made of a layout scope, a Composer and a boxed integer, and
 * forwards it with the captured widget to one of three TradesWidget functions. The selector
 * decides how the first argument is cast: 0 treats it as a ColumnScope, while 1 and every other
 * value treat it as a RowScope.
 */
package finance.iris.autopilot.widgets.trade;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;

import kotlin.jvm.functions.Function3;

public final class TradesWidgetRowColumnLambda implements Function3 {
    public final int selector;
    public final TradesWidget widget;

    public TradesWidgetRowColumnLambda(TradesWidget tradesWidget, int i) {
        this.selector = i;
        this.widget = tradesWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                // A scope that does not match the selector makes this cast throw
                // ClassCastException before the target runs.
                return TradesWidget.lambda$12$lambda$11(this.widget, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return TradesWidget.Content$lambda$6$lambda$5(this.widget, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TradesWidget.Content$lambda$3$lambda$2(this.widget, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
