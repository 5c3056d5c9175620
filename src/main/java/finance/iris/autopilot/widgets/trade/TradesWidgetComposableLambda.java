/*
 * Adapts a (Composer, Integer) call into one of two static TradesWidget functions, passing the
 * captured widget along. The selector is fixed at construction: 0 goes to lambda$1$lambda$0, and
 * every other value, negative or large, falls to Content$lambda$5.
 */
package finance.iris.autopilot.widgets.trade;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TradesWidgetComposableLambda implements Function2 {
    public final int selector;
    public final TradesWidget widget;

    public TradesWidgetComposableLambda(TradesWidget tradesWidget, int i) {
        this.selector = i;
        this.widget = tradesWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; a null here throws NullPointerException
        // when it is unboxed.
        int intValue = ((Integer) obj2).intValue();
        TradesWidget tradesWidget = this.widget;
        switch (i) {
            case 0:
                return TradesWidget.lambda$1$lambda$0(tradesWidget, composer, intValue);
            default:
                return TradesWidget.Content$lambda$5(tradesWidget, composer, intValue);
        }
    }
}
