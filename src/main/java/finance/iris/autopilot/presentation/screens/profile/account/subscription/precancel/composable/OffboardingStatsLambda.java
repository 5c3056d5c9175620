/*
 * Builds parts of the offboarding stats screen. Kinds 0 to 2 each show a lazy list with
 * small-padding spacing, whose rows come from a PrecancelPortfolioRowBuilder of the same kind. Any
 * other kind re-runs OffboardingContent. The list builder is kept across compositions and is
 * replaced only when the state or the intent callback changes.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.state.OffboardingStatsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffboardingStatsLambda implements Function2 {
    public final int kind;
    public final OffboardingStatsState state;
    public final Function1 onIntent;

    /**
     * Kind is passed last; 0, 1 and 2 select the list paths, and anything else falls through to
     * the default branch.
     */
    public OffboardingStatsLambda(OffboardingStatsState state, Function1 onIntent, int kind) {
        this.kind = kind;
        this.state = state;
        this.onIntent = onIntent;
    }

    /**
     * Always kind 3, the OffboardingContent path; onIntent comes first here, unlike in the other
     * constructor.
     */
    public OffboardingStatsLambda(Function1 onIntent, OffboardingStatsState state, int changedFlags) {
        this.kind = 3;
        this.onIntent = onIntent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into locals so that every branch works with the same pair.
        OffboardingStatsState state = this.state;
        Function1 onIntent = this.onIntent;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Spacing between items comes from the padding_small dimension resource,
                    // resolved through the composer.
                    Arrangement.SpacedAligned spacing = ComposeGraphqlHelpers.spacedArrangement(R.dimen.padding_small, composer, arrangement);
                    // Reuse the remembered list content unless its inputs changed
                    boolean invalid = composer.C(state) | composer.P(onIntent);
                    // The non-short-circuit | makes both C and P run on every pass, so neither
                    // check is skipped when the first one already reports a change.
                    Object content = composer.A();
                    // A new builder is made when either input changed or when A returned
                    // Composer.Companion.b; otherwise the builder from the previous pass is reused
                    // as-is.
                    if (invalid || content == Composer.Companion.b) {
                        content = new PrecancelPortfolioRowBuilder(state, onIntent, 0);
                        composer.s(content);
                    }
                    // Only the spacing and the row builder are supplied; every other argument is
                    // null or false.
                    LazyDslKt.c(null, null, null, false, spacing, null, null, false, null, (Function1) content, composer, 0, 495);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.SpacedAligned spacing = ComposeGraphqlHelpers.spacedArrangement(R.dimen.padding_small, composer, arrangement);
                    boolean invalid = composer.C(state) | composer.P(onIntent);
                    Object content = composer.A();
                    if (invalid || content == Composer.Companion.b) {
                        // Same steps as kind 0, except the builder is created with kind 1, so only
                        // the rows differ.
                        content = new PrecancelPortfolioRowBuilder(state, onIntent, 1);
                        composer.s(content);
                    }
                    LazyDslKt.c(null, null, null, false, spacing, null, null, false, null, (Function1) content, composer, 0, 495);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.SpacedAligned spacing = ComposeGraphqlHelpers.spacedArrangement(R.dimen.padding_small, composer, arrangement);
                    boolean invalid = composer.C(state) | composer.P(onIntent);
                    Object content = composer.A();
                    if (invalid || content == Composer.Companion.b) {
                        // Same steps again, with builder kind 2.
                        content = new PrecancelPortfolioRowBuilder(state, onIntent, 2);
                        composer.s(content);
                    }
                    LazyDslKt.c(null, null, null, false, spacing, null, null, false, null, (Function1) content, composer, 0, 495);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OffboardingContent takes the intent callback before the state, and it gets a
                // constant mask rather than the caller's changed value.
                OffboardingContentKt.OffboardingContent(onIntent, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
