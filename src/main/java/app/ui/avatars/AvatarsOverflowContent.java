/*
 * Serves as a restart lambda for a composable: it captures the accounts wrapper, avatar size,
 * overflow flag and spacing of one institutionAvatarsWithOverflow call, and each time Compose
 * invokes it with a Composer it repeats that call with the same values and returns Unit.
 */
package app.ui.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable.InstitutionAvatarsWithOverflowKt;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes the institution avatar row with its captured arguments.
 */
public final class AvatarsOverflowContent implements Function2 {
    /**
     * Captured once and reused unchanged on every restart, so a new instance is needed to draw
     * with different values.
     */
    public final ImmutableWrapper $accounts;
    public final float $avatarSize;
    public final boolean $showOverflow;
    public final float $spacing;

    public AvatarsOverflowContent(ImmutableWrapper immutableWrapper, float avatarSize, boolean showOverflow, float spacing, int changed) {
        this.$accounts = immutableWrapper;
        this.$avatarSize = avatarSize;
        this.$showOverflow = showOverflow;
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the Composer as the first argument of the Function2 call.
        Composer $composer = (Composer) composerArg;
        // The flags passed to the composable are derived by updateChangedFlags from a fixed
        // constant.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(28081);
        InstitutionAvatarsWithOverflowKt.institutionAvatarsWithOverflow(this.$accounts, this.$avatarSize, this.$showOverflow, this.$spacing, $composer, $changed);
        return Unit.INSTANCE;
    }
}
