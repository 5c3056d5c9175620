/*
 * Adapts a password field into a two-argument composable lambda. The first argument is cast to the
 * Composer, and the stored callbacks and text style are passed on to PasswordField; the result is
 * always Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginManagerComposable implements Function2 {
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final TextStyle textStyle;
    public final Function1 onValueChange;

    public LoginManagerComposable(Function0 onClose, Function1 onValueChange, Function0 onConfirm, Function0 onCancel, TextStyle textStyle, int changed) {
        this.onClose = onClose;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function0 function0 = this.onClose;
        Function1 function1 = this.onValueChange;
        // The change flags come from the fixed value 24577 run through updateChangedFlags, so they
        // do not depend on any constructor argument. The second invoke argument is ignored.
        LoginManagerContentKt.PasswordField(function0, function1, this.onConfirm, this.onCancel, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }
}
