/*
 * Two-argument composable callback bound to one PortfoliosWidget and Context: selector 0 calls
 * composeGlanceTheme and any other value calls composeWidgetContent, each receiving the widget,
 * context, composer and int argument.
 */
package finance.iris.autopilot.widgets.portfolios;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PortfolioWidgetSection implements Function2 {
    public final int selector;
    public final PortfoliosWidget widget;
    public final Context context;

    public PortfolioWidgetSection(final PortfoliosWidget view,final Context value,final int entity) {
        this.selector = entity;
        this.widget = view;
        this.context = value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both arguments are cast before the branch, so a wrong argument type fails for either
        // selector.
        int integer = (Integer) p2;
        if (selector == 0) {
            return PortfoliosWidget.composeGlanceTheme(widget, context, composer, integer);
        } else {
            return PortfoliosWidget.composeWidgetContent(widget, context, composer, integer);
        }
    }
}
