/*
 * Function2 that runs ReviewPilotHeader again with the team, share option, two callbacks, two
 * fractions and modifier held from construction. It keeps the caller's changed word and passes
 * RecomposeScopeImplKt.a($$changed | 1), so bit 0 is always set in the value it starts from.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption;
import finance.iris.autopilot.domain.base.models.team.Team;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPilotHeaderLambda implements Function2 {
    /**
     * $$changed is the caller's flag word, stored so that invoke can rebuild flags from it rather
     * than from its own argument.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1<Boolean, Unit> $onSelect;
    public final Function0<Unit> $onShare;
    public final float $scrollFraction;
    /**
     * Both fractions are plain floats: invoke passes scrollFraction fifth and collapseFraction
     * sixth, so the types cannot catch a swap.
     */
    public final float $collapseFraction;
    public final ShareOption $shareOption;
    public final Team $team;

    public ReviewPilotHeaderLambda(Team team, ShareOption shareOption, Function0<Unit> onShare, Function1<Boolean, Unit> onSelect, float scrollFraction, float collapseFraction, Modifier modifier, int changed) {
        this.$team = team;
        this.$shareOption = shareOption;
        this.$onShare = onShare;
        this.$onSelect = onSelect;
        this.$scrollFraction = scrollFraction;
        this.$collapseFraction = collapseFraction;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Worked case: a stored $$changed of 6 becomes 7, and 0 becomes 1, before
        // RecomposeScopeImplKt.a.
        int changedFlags = RecomposeScopeImplKt.a(this.$$changed | 1);
        ReviewPilotHeaderKt.ReviewPilotHeader(this.$team, this.$shareOption, this.$onShare, this.$onSelect, this.$scrollFraction, this.$collapseFraction, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
