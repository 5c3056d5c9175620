/*
 * Works like a two-argument composable callback that also carries an Android Context to its
 * target. Selector 0 calls lambda$14$lambda$13, and any other value calls lambda$5$lambda$4. Both
 * targets receive the widget, the context, the Composer and the unboxed integer.
 */
package finance.iris.autopilot.widgets.trade;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TradesWidgetContextLambda implements Function2 {
    public final int selector;
    public final TradesWidget widget;
    public final Context context;

    public TradesWidgetContextLambda(TradesWidget tradesWidget, Context context, int i) {
        this.selector = i;
        this.widget = tradesWidget;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return TradesWidget.lambda$14$lambda$13(this.widget, this.context, composer, intValue);
            default:
                return TradesWidget.lambda$5$lambda$4(this.widget, this.context, composer, intValue);
        }
    }
}
