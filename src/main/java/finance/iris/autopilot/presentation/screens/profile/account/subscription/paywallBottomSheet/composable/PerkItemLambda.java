/*
 * Callback for a single perk row that stores the perk, modifier, text style, emphasis flag, both
 * spacings and both change masks, and calls PerkItem with them on each invoke.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.domain.base.models.pricing.ProductPerk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerkItemLambda implements Function2 {
    public final ProductPerk perk;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final boolean isEmphasized;
    public final float startSpacing;
    public final float endSpacing;
    /**
     * Mask given at construction; invoke sets its lowest bit before using it.
     */
    public final int changedFlags;
    /**
     * Second mask, passed to PerkItem unchanged as its last argument.
     */
    public final int changedFlagsDefault;

    public PerkItemLambda(ProductPerk perk, Modifier modifier, TextStyle textStyle, boolean isEmphasized, float startSpacing, float endSpacing, int changedFlags, int changedFlagsDefault) {
        this.perk = perk;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.isEmphasized = isEmphasized;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.changedFlags = changedFlags;
        this.changedFlagsDefault = changedFlagsDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask is ORed with 1 first, so 4 goes in as 5 and an odd value such as 7 stays
        // 7; the changed value from the caller is ignored.
        PerkItemKt.PerkItem(this.perk, this.modifier, this.textStyle, this.isEmphasized, this.startSpacing, this.endSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsDefault);
        return Unit.INSTANCE;
    }
}
