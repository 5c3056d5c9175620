/*
 * Callback for the pre-cancellation flow whose kind is fixed by the constructor used. On invoke it
 * either shows the stats content or re-runs the full pre-cancellation screen, using the same three
 * callbacks in both cases.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable.PreCancelStatsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreCancellationLambda implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function0 onProceed;
    public final Function1 onIntent;

    /**
     * Sets kind 0, the stats content path; onProceed is the second argument here but the third in
     * the other constructor.
     */
    public PreCancellationLambda(Function0 onDismiss, Function0 onProceed, Function1 onIntent) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.onProceed = onProceed;
        this.onIntent = onIntent;
    }

    /**
     * Sets kind 1, the screen path, with onIntent second and onProceed third.
     */
    public PreCancellationLambda(Function0 onDismiss, Function1 onIntent, Function0 onProceed, int changedFlags) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.onIntent = onIntent;
        this.onProceed = onProceed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    PreCancelStatsContentKt.PreCancelStatsContent(this.onDismiss, this.onProceed, this.onIntent, null, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Callbacks go in the order dismiss, intent, proceed, and a constant mask replaces
                // the caller's.
                PreCancellationScreenKt.PreCancellationScreen(this.onDismiss, this.onIntent, this.onProceed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
