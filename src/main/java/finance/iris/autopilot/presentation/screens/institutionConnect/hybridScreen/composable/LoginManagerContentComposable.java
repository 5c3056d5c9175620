/*
 * Replays one of two LoginManagerContentKt composables with three no-argument actions stored at
 * construction. Selector 0 calls ConnectionToast, and any other value calls StrokedButton. Both
 * receive firstAction, secondAction and thirdAction in that order, followed by the Composer from
 * invoke and a mask fixed at 1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginManagerContentComposable implements Function2 {
    public final int selector;
    /**
     * Although declared first, thirdAction is the last of the three actions passed to either
     * target.
     */
    public final Function0 thirdAction;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public LoginManagerContentComposable(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags, int selector) {
        this.selector = selector;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Only selector 0 shows ConnectionToast; any other value renders StrokedButton with the
        // same actions.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginManagerContentKt.ConnectionToast(this.firstAction, this.secondAction, this.thirdAction, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginManagerContentKt.StrokedButton(this.firstAction, this.secondAction, this.thirdAction, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
