/*
 * Wraps one of two column-scoped logo renderers from AppStateScreenKt as a three-argument
 * callback, with the long value and selector fixed at construction.
 */
package finance.iris.autopilot.widgets.common;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

public final class AppStateColumnContent implements Function3 {
    public final long value;
    // Chooses which logo body this lambda renders.
    public final int selector;

    public AppStateColumnContent(final long hourly, final int callbackKey) {
        this.selector = callbackKey;
        this.value = hourly;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int integer = (Integer) p3;
        // Only selector 0 picks the onboarding logo; any other value, including negatives, falls
        // through to the no-session logo.
        if (selector == 0) {
            return AppStateScreenKt.renderOnBoardingLogo(value, columnScope, composer, integer);
        } else {
            return AppStateScreenKt.renderNoSessionLogo(value, columnScope, composer, integer);
        }
    }
}
