/*
 * Holds every argument of one ThemedButton call, from text and click handler through styling, icon
 * and trailing content. When invoked, it passes them back, unchanged, together with the Composer.
 * The three change-flag values are each handled differently on replay.
 */
package finance.iris.autopilot.presentation.common.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes ThemedButton with its captured arguments. */
public final class ThemedButtonComposable implements Function2 {
    /**
     * Typed as Object; it is stored and passed on without a cast.
     */
    public final Object text;
    public final Function0 onClick;
    public final ButtonStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * contentColor and containerColor are boxed Color references, unlike the primitive long
     * elevation, so they can hold null.
     */
    public final Color contentColor;
    public final Color containerColor;
    public final BorderStroke border;
    public final long elevation;
    public final TextStyle textStyle;
    public final boolean selected;
    public final ImageVector icon;
    public final float iconSize;
    public final Function2 trailing;
    /**
     * There are three flag words. changed gets bit 0 set before RecomposeScopeImplKt.a, changed2
     * goes through RecomposeScopeImplKt.a with no bit added, and changed3 is passed untouched.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public ThemedButtonComposable(Object text, Function0 onClick, ButtonStyle style, Modifier modifier,
            boolean enabled, Color contentColor, Color containerColor, BorderStroke border, long elevation,
            TextStyle textStyle, boolean selected, ImageVector icon, float iconSize, Function2 trailing,
            int changed, int changed2, int changed3) {
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.border = border;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.selected = selected;
        this.icon = icon;
        this.iconSize = iconSize;
        this.trailing = trailing;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // For example, a stored changed of 8 goes in as 9, while a changed2 of 8 goes in as 8.
        int changedInvalidate = RecomposeScopeImplKt.a(changed | 1);
        int changedInvalidate2 = RecomposeScopeImplKt.a(changed2);
        ThemedButtonKt.ThemedButton(text, onClick, style, modifier, enabled, contentColor, containerColor, border,
                elevation, textStyle, selected, icon, iconSize, trailing, composer, changedInvalidate,
                changedInvalidate2, changed3);
        return Unit.a;
    }
}
