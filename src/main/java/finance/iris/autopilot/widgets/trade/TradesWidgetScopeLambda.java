/*
 * Forwards a scope, a Composer and a boxed integer to one of three TradesWidget functions, adding
 * a captured boolean and a no-argument callback. Selector 0 expects a ColumnScope, and 1 or any
 * other value expects a RowScope. All four fields are set once, so every invocation of one
 * instance passes the same captured values.
 */
package finance.iris.autopilot.widgets.trade;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TradesWidgetScopeLambda implements Function3 {
    public final int selector;
    public final TradesWidget widget;
    /**
     * Passed unchanged to each target; nothing in this class reads it.
     */
    public final boolean flag;
    public final Function0 callback;

    public TradesWidgetScopeLambda(TradesWidget tradesWidget, boolean z, Function0 function0, int i) {
        this.selector = i;
        this.widget = tradesWidget;
        this.flag = z;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                return TradesWidget.lambda$4$lambda$3(this.widget, this.flag, this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return TradesWidget.lambda$8$lambda$7(this.widget, this.flag, this.callback, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return TradesWidget.lambda$2$lambda$1$lambda$0(this.widget, this.flag, this.callback, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    // Always uses the default (selector 2) branch
    public TradesWidgetScopeLambda(boolean flag, TradesWidget widget, Function0 callback) {
        // The arguments come in a different order from the four-argument constructor, which takes
        // the widget first and the selector last.
        this.selector = 2;
        this.flag = flag;
        this.widget = widget;
        this.callback = callback;
    }
}
