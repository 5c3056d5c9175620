/*
 * Produces a no-argument action that clears focus and then runs a callback, or produces a new
 * instance that does so. Selector 0 acts as a factory: invoke returns a fresh FocusClearAction
 * with selector 1 that shares the same FocusManager and callback, and it clears nothing. Any other
 * selector calls clearFocus(false) on the manager first and the callback second, then returns
 * Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearAction implements Function0 {
    public final int selector;
    public final Function0 callback;
    public final FocusManager focusManager;

    public FocusClearAction(FocusManager focusManager, Function0 callback, int selector) {
        this.selector = selector;
        this.focusManager = focusManager;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        Function0 callback = this.callback;
        FocusManager focusManager = this.focusManager;
        switch (i) {
            case 0:
                // Returns the action itself rather than running it; the caller must invoke the
                // returned object to clear focus.
                return new FocusClearAction(focusManager, callback, 1);
            default:
                // Focus is cleared before the callback runs, so the callback already sees the
                // cleared focus state.
                focusManager.clearFocus(false);
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
