/*
 * Replays one of two LoginManagerContentKt composables, with an onAction and three more values
 * stored in loosely typed fields. The selector decides how invoke casts them: for 0, callback,
 * argument and extra are all Function0 and ErrorDialog is called; otherwise they become a
 * Function1, a TextStyle and a String for ImmediateFocusContent. A mismatch between the selector
 * and the stored types fails at the cast when invoke runs.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginManagerTextContent implements Function2 {
    /**
     * Typed as kotlin.Function so it can carry either a Function0, for case 0, or a Function1, for
     * other selectors.
     */
    public final Function callback;
    public final Object argument;
    public final Object extra;
    public final int selector;
    public final Function0 onAction;

    public LoginManagerTextContent(Function0 onAction, Function callback, Object argument, Object extra, int flags, int selector) {
        this.selector = selector;
        this.onAction = onAction;
        this.callback = callback;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.selector) {
            case 0:
                Function0 callbackAction = (Function0) this.callback;
                Function0 argumentAction = (Function0) this.argument;
                Function0 extraAction = (Function0) this.extra;
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                // The ErrorDialog branch passes the fixed mask 1; onAction is passed first, then
                // the three casts in field order.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginManagerContentKt.ErrorDialog(this.onAction, callbackAction, argumentAction, extraAction, composer, i);
                return Unit.INSTANCE;
            default:
                Function1 callbackFunction = (Function1) this.callback;
                TextStyle textStyle = (TextStyle) this.argument;
                String text = (String) this.extra;
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                // This branch uses the fixed constant 385 instead of 1; neither value depends on
                // the second invoke argument.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(385);
                LoginManagerContentKt.ImmediateFocusContent(this.onAction, callbackFunction, textStyle, text, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
