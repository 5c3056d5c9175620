/*
 * Composable lambda that recomposes PerformanceNumberDisplay with the stored amount, modifier,
 * label, precision, text style and color, together with the stored Compose flag values.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceNumberDisplayContent implements Function2 {
    public final double amount;
    public final Modifier modifier;
    public final String label;
    public final int precision;
    public final TextStyle textStyle;
    /**
     * Held as a boxed Color object rather than a packed long, and passed through as is.
     */
    public final Color color;
    public final int changed;
    public final int defaults;

    public PerformanceNumberDisplayContent(double amount, Modifier modifier, String label, int precision,
            TextStyle textStyle, Color color, int changed, int defaults) {
        this.amount = amount;
        this.modifier = modifier;
        this.label = label;
        this.precision = precision;
        this.textStyle = textStyle;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is ignored; changed gets bit 0 set, so 6 becomes 7, and
        // defaults is forwarded unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PerformanceNumberDisplayKt.PerformanceNumberDisplay(this.amount, modifier, this.label, precision, textStyle,
                color, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
