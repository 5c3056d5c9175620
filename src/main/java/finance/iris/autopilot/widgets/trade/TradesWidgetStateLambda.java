/*
 * A two-argument composable callback that captures a TradesWidgetUiState, an enabled flag, a
 * one-argument callback and an int of flags. On each call it forwards them, together with the
 * incoming Composer and the unboxed integer, to a TradesWidget function. Selector 0 calls
 * lambda$11$lambda$10, and every other value calls Content$lambda$4$lambda$3.
 */
package finance.iris.autopilot.widgets.trade;

import androidx.compose.runtime.Composer;

import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradesWidgetStateLambda implements Function2 {
    public final int selector;
    public final TradesWidget widget;
    public final TradesWidgetUiState state;
    public final boolean enabled;
    public final Function1 callback;
    public final int flags;

    /**
     * The fifth argument is stored as flags and the sixth as selector, so swapping them still
     * compiles because both are int, but routes to the wrong target.
     */
    public TradesWidgetStateLambda(TradesWidget tradesWidget, TradesWidgetUiState tradesWidgetUiState, boolean z, Function1 function1, int i, int i2) {
        this.selector = i2;
        this.widget = tradesWidget;
        this.state = tradesWidgetUiState;
        this.enabled = z;
        this.callback = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return TradesWidget.lambda$11$lambda$10(this.widget, this.state, this.enabled, this.callback, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TradesWidget.Content$lambda$4$lambda$3(this.widget, this.state, this.enabled, this.callback, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
