/*
 * Adapts a column-scoped content callback to AppStateScreenKt.renderErrorColumn: each invoke call
 * unpacks the column scope, composer and int argument and forwards them with the captured long,
 * flag and click callback.
 */
package finance.iris.autopilot.widgets.common;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AppStateActionContent implements Function3 {
    public final long value;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Arguments arrive as value, callback, flag but are forwarded to the renderer as value, flag,
     * callback.
     */
    public AppStateActionContent(final long focus, final Function0 callbackView, final boolean entity) {
        this.value = focus;
        this.enabled = entity;
        this.onClick = callbackView;
    }

    @Override
    public Object invoke(Object p1,
                         Object p2,
                         Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int integer = (Integer) p3;

        return AppStateScreenKt.renderErrorColumn(value, enabled, onClick,columnScope, composer, integer);
    }
}
