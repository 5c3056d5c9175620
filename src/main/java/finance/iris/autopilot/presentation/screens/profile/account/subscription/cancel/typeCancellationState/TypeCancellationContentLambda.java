/*
 * Bundles the arguments of one TypeCancellationContent call into a Function2 so the call can be
 * run again later with a Composer; invoke forwards the stored reason, callback and ui state and
 * returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.typeCancellationState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.OldUserCancelReason;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.SubscriptionCancelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypeCancellationContentLambda implements Function2 {
    public final OldUserCancelReason reason;
    public final Function1<? super OldUserCancelReason, Unit> onReasonChange;
    public final SubscriptionCancelUiState uiState;

    /**
     * The trailing changed argument is accepted but not kept, so invoke builds its flags from the
     * constant 1 alone.
     */
    public TypeCancellationContentLambda(OldUserCancelReason oldUserCancelReason, Function1<? super OldUserCancelReason, Unit> function1, SubscriptionCancelUiState subscriptionCancelUiState, int changed) {
        this.reason = oldUserCancelReason;
        this.onReasonChange = function1;
        this.uiState = subscriptionCancelUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        TypeCancellationContentKt.TypeCancellationContent(this.reason, this.onReasonChange, this.uiState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
