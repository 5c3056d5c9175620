/*
 * Captures the arguments of one AnimatedConfirmButton call so the call can be replayed later as a
 * two-argument function. The constructor copies each argument into a public final field. Invoke
 * casts its first argument to a Composer and calls AnimatedConfirmButtonKt.AnimatedConfirmButton
 * with the stored fields, that composer and a flags value. Each invoke therefore draws the button
 * with exactly the values captured at construction.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.common.button.ButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedConfirmButtonContent implements Function2 {
    public final Function0 $onConfirm;
    public final boolean $loading;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Color $containerColor;
    public final Color $contentColor;
    public final long $animationDuration;
    public final TextStyle $textStyle;
    public final String $title;
    public final String $subtitle;

    /**
     * Parameters arrive in the order AnimatedConfirmButton takes them, with loading after
     * textStyle, which differs from the field declaration order. When adding a parameter, keep
     * invoke's argument list in this same order.
     */
    public AnimatedConfirmButtonContent(
            Function0 onConfirm,
            Modifier modifier,
            boolean enabled,
            Color containerColor,
            Color contentColor,
            long animationDuration,
            TextStyle textStyle,
            boolean loading,
            String title,
            String subtitle,
            int changed) {
        ButtonStyle style = ButtonStyle.Regular;
        this.$onConfirm = onConfirm;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$animationDuration = animationDuration;
        this.$textStyle = textStyle;
        this.$loading = loading;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonStyle style = ButtonStyle.Regular;
        Composer composer = (Composer) obj;
        // The flags come from RecomposeScopeImplKt.a applied to one fixed constant, so every
        // invoke passes the same value.
        int updatedFlags = RecomposeScopeImplKt.a(102263809);
        AnimatedConfirmButtonKt.AnimatedConfirmButton(this.$onConfirm, this.$modifier, this.$enabled, this.$containerColor, this.$contentColor, this.$animationDuration, this.$textStyle, this.$loading, this.$title, this.$subtitle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
