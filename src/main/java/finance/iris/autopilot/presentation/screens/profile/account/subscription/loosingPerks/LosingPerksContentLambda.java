/*
 * Compose lambda that renders LosingPerksContent for a LosingPerksViewModel. The one-argument
 * constructor sets classId 0. That body calls composer.r with bits taken from the changed flags,
 * renders only when r returns true and calls composer.I otherwise. The two-argument constructor
 * sets classId 1. That body always renders, with RecomposeScopeImplKt.a(1) as the flags.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.LosingPerksContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LosingPerksContentLambda implements Function2 {
    /**
     * Only 0 or 1 ever: the constructors choose it, and no caller passes it.
     */
    public final int classId;
    public final LosingPerksViewModel viewModel;

    public LosingPerksContentLambda(LosingPerksViewModel losingPerksViewModel) {
        this.classId = 0;
        this.viewModel = losingPerksViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LosingPerksViewModel losingPerksViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Both arguments come from the changed flags: for example, 2 gives 0 and false,
                // and 3 gives 1 and true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    LosingPerksContentKt.LosingPerksContent(losingPerksViewModel, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only cast; the flags passed on are always
                // RecomposeScopeImplKt.a(1).
                LosingPerksContentKt.LosingPerksContent(losingPerksViewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    // The int argument only selects this overload; it always builds the recompose variant
    public LosingPerksContentLambda(LosingPerksViewModel losingPerksViewModel, int i) {
        this.classId = 1;
        this.viewModel = losingPerksViewModel;
    }
}
