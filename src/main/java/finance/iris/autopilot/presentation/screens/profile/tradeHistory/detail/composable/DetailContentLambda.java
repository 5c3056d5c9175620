/*
 * Compose callback that takes a Composer and an Integer and draws one of two composables depending
 * on kind. Each constructor fixes kind and captures a modifier, two colors, two payload objects
 * and two flag ints. The kind 0 path draws ReasoningContent from an AllocationHistory and
 * OGTagData. The other path forwards two strings and the flags to AvatarIconKt.c.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory;
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambda implements Function2 {
    // 0 renders the reasoning content, otherwise the avatar icon
    public final int kind;
    public final Modifier modifier;
    public final Object primary;
    public final long colorA;
    public final long colorB;
    public final Object secondary;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind to 1, so invoke takes the default branch and casts primary and secondary back to
     * the two strings.
     */
    public DetailContentLambda(int changedFlags, int defaultFlags, long colorA, long colorB, Modifier modifier, String primary, String secondary) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = primary;
        this.colorA = colorA;
        this.colorB = colorB;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind to 0; primary must stay an AllocationHistory and secondary an OGTagData, or the
     * casts in invoke fail.
     */
    public DetailContentLambda(AllocationHistory primary, OGTagData secondary, long colorA, long colorB, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.colorA = colorA;
        this.colorB = colorB;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object select, Object ogtData) {
        switch (kind) {
            case 0:
                AllocationHistory aigameSummary = (AllocationHistory) primary;
                OGTagData ogtDataFallback = (OGTagData) secondary;
                Composer aiDecider = (Composer) select;
                ((Integer) ogtData).getClass();
                // The flags come from construction time: bit 0 is set and the result passes
                // through updateChangedFlags, while defaultFlags goes on unchanged.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReasoningContentKt.ReasoningContent(aigameSummary, ogtDataFallback, colorA, colorB, modifier, aiDecider, $changed, defaultFlags);
                return Unit.INSTANCE;
            default:
                String str = (String) primary;
                String str2 = (String) secondary;
                Composer composer = (Composer) select;
                // Unlike the first branch, the incoming Integer is unboxed and passed on, the
                // captured flags skip updateChangedFlags, and the callee's own result is returned
                // instead of Unit.
                int i = (Integer) ogtData;
                return AvatarIconKt.c(modifier, str, colorA, colorB, str2, changedFlags, defaultFlags, composer, i);
        }
    }
}
