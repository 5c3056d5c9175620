/*
 * Captures the text, enabled flag, color, font size, style, icon and trailing content of one
 * ButtonContent call, and replays it with the supplied Composer.
 */
package finance.iris.autopilot.presentation.common.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes the themed button content. */
public final class ThemedButtonIconComposable implements Function2 {
    public final Object text;
    public final boolean enabled;
    public final long color;
    public final TextUnit fontSize;
    public final TextStyle textStyle;
    public final ImageVector icon;
    public final Function2 trailing;
    public final int changed;

    public ThemedButtonIconComposable(Object text, boolean enabled, long color, TextUnit fontSize, TextStyle textStyle,
            ImageVector icon, Function2 trailing, int changed2, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.icon = icon;
        this.trailing = trailing;
        // Passed as the final argument of ButtonContent, untouched. The other flag argument is
        // computed from the constant 1 on every invoke.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int changedInvalidate = RecomposeScopeImplKt.a(1);
        // Arguments follow the field order, with the composer and the two flag values last.
        ThemedButtonKt.ButtonContent(text, enabled, color, fontSize, textStyle, icon, trailing, composer,
                changedInvalidate, changed);
        return Unit.a;
    }
}
