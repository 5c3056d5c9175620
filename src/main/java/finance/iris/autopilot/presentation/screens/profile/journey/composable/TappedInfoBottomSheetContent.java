/*
 * Compose restart lambda that calls TappedInfoBottomSheet again with the captured dismiss handler,
 * journey state and action callback whenever its recompose scope runs it.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TappedInfoBottomSheetContent implements Function2 {
    /**
     * The trailing int is accepted but not kept.
     */
    public TappedInfoBottomSheetContent(Function0 onDismiss, UserJourneyState state, Function1 onAction, int ignored) {
        this.onDismiss = onDismiss;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value supplied by the runtime is read and then dropped, so the flags always
        // come from the constant 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TappedInfoBottomSheetKt.TappedInfoBottomSheet(this.onDismiss, this.state, this.onAction, composer, updatedFlags);
        
        return Unit.INSTANCE;
    }

    public final Function0 onDismiss;
    public final UserJourneyState state;
    public final Function1 onAction;
}
