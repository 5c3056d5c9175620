/*
 * Two-argument counterpart of the action content wrapper: it captures a long, a flag and a click
 * callback and, on invoke, passes them with the composer and int argument to
 * AppStateScreenKt.renderErrorContent.
 */
package finance.iris.autopilot.widgets.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppStateToggleContent implements Function2 {
    public final long value;
    public final boolean enabled;
    public final Function0 onClick;

    public AppStateToggleContent(final long focus, final Function0 callbackView, final boolean entity) {
        this.value = focus;
        this.enabled = entity;
        this.onClick = callbackView;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws on unboxing.
        int integer = (Integer) p2;
        return AppStateScreenKt.renderErrorContent(value, enabled, onClick, composer, integer);
    }
}
