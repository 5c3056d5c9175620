/*
 * Function2 that lets a composer call ReviewPilotContentScreenKt.DisclaimerSection again with the
 * disclaimer and delegate captured at construction. Both kind branches make the same call with
 * flags from RecomposeScopeImplKt.a(7), so neither the kind nor the incoming changed value alters
 * what is drawn.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer;
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerLambda implements Function2 {
    public final int kind;
    public final DisclaimerDelegate $delegate;
    public final Disclaimer $disclaimer;

    public DisclaimerLambda(Disclaimer disclaimer, DisclaimerDelegate delegate, int flags, int kind) {
        this.kind = kind;
        this.$disclaimer = disclaimer;
        this.$delegate = delegate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.a(7);
                ReviewPilotContentScreenKt.DisclaimerSection(this.$disclaimer, this.$delegate, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int defaultChangedFlags = RecomposeScopeImplKt.a(7);
                ReviewPilotContentScreenKt.DisclaimerSection(this.$disclaimer, this.$delegate, composer, defaultChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
