/*
 * Function2 that calls ShareIconContent again with the title, click callback, three colours, share
 * option and modifier captured at construction. It keeps the caller's changed word and passes
 * RecomposeScopeImplKt.a($$changed | 1) on each call.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareIconContentLambda implements Function2 {
    /**
     * The three colours are raw long values that invoke passes in the order iconColor,
     * backgroundColor, borderColor, so the types cannot catch a swap.
     */
    public final long $iconColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $$changed;
    public final Modifier $modifier;
    /**
     * onClick takes a Boolean and is passed on unchanged.
     */
    public final Function1<Boolean, Unit> $onClick;
    public final ShareOption $shareOption;
    public final String $title;

    public ShareIconContentLambda(String title, Function1<Boolean, Unit> onClick, long iconColor, long backgroundColor, long borderColor, ShareOption shareOption, Modifier modifier, int changed) {
        this.$title = title;
        this.$onClick = onClick;
        this.$iconColor = iconColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$shareOption = shareOption;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Worked case: a stored $$changed of 4 becomes 5, and 1 stays 1, before
        // RecomposeScopeImplKt.a.
        int changedFlags = RecomposeScopeImplKt.a(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        ShareIconContentKt.ShareIconContent(this.$title, this.$onClick, this.$iconColor, this.$backgroundColor, this.$borderColor, this.$shareOption, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
