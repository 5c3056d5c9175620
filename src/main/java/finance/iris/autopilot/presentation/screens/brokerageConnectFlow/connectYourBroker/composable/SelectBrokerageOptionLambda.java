/*
 * Holds every argument of SelectBrokerageOption, including the original changed and defaults
 * values, so the option row can be called again with the same inputs.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts SelectBrokerageOption on recomposition.
public final class SelectBrokerageOptionLambda implements Function2 {
    /**
     * The changed value from the first call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Forwarded untouched as the final argument on each restart.
     */
    public final int defaults;
    public final Modifier modifier;
    public final int titleRes;
    public final String text;
    public final long color;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean enabled;

    public SelectBrokerageOptionLambda(Modifier modifier, int titleRes, String text, long color, boolean selected, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.text = text;
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the lowest bit is forced on, so a stored 6 becomes 7 and a stored 7 stays 7, and
        // the result goes through RecomposeScopeImplKt.a. The caller's changedArg has no effect on
        // it.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        SelectBrokerageOptionKt.SelectBrokerageOption(this.modifier, this.titleRes, this.text, this.color, this.selected, this.onClick, this.enabled, composer, updatedChanged, this.defaults);
        return Unit.a;
    }
}
