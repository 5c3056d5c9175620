/*
 * Replays one of two composables for a 2FA method step, using a step, a web view delegate, an
 * action and an event callback captured at construction. With selector 0, invoke calls
 * Choose2FAContentKt.Choose2FAContent; with any other value it calls
 * ContentStepManagerKt.renderChoose2FAMethodStep. The first invoke argument must be a Composer.
 * Both branches derive the mask from the stored changedFlags, so the caller's original mask
 * carries through to each replay.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa.Choose2FAMethodBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Choose2FAStepContent implements Function2 {
    /**
     * Mask captured from the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags, so a stored 6 goes in as 7 and a stored 7 is unchanged.
     */
    public final int changedFlags;
    public final WebViewBuilderDelegate delegate;
    public final Function1 onEvent;
    public final Choose2FAMethodBaseStep step;
    public final int selector;
    public final Function0 onAction;

    public Choose2FAStepContent(Choose2FAMethodBaseStep step, WebViewBuilderDelegate delegate, Function0 onAction, Function1 onEvent, int changedFlags, int selector) {
        this.selector = selector;
        this.step = step;
        this.delegate = delegate;
        this.onAction = onAction;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int i;
        // Case 0 goes to Choose2FAContent; every other selector goes to renderChoose2FAMethodStep
        // with the same four values in the same order.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Choose2FAContentKt.Choose2FAContent(this.step, this.delegate, this.onAction, this.onEvent, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentStepManagerKt.renderChoose2FAMethodStep(this.step, this.delegate, this.onAction, this.onEvent, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
