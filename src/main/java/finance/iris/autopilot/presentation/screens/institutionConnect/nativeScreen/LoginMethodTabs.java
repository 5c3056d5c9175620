/*
 * Draws a row of tabs as composable content taking a Composer and an int of flags, one tab per
 * LoginMethod in methods, in list order. A tab is marked selected when its method is the same
 * object as selectedMethod. Clicking a tab runs an action that captures onSelect and that tab's
 * method. Both colours are passed unchanged to every tab, and an empty list draws no tabs.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.uicore.elements.r;

import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankAction;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginMethodTabs implements Function2 {
    public final List methods;
    public final LoginMethod selectedMethod;
    public final Function1 onSelect;
    public final long selectedContentColor;
    public final long unselectedContentColor;

    public LoginMethodTabs(List<? extends LoginMethod> methods, LoginMethod selectedMethod, Function1<? super LoginMethod, Unit> onSelect, long selectedContentColor, long unselectedContentColor) {
        this.methods = methods;
        this.selectedMethod = selectedMethod;
        this.onSelect = onSelect;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            for (LoginMethod loginMethod : (List<LoginMethod>) this.methods) {
                // This is an identity comparison, so if selectedMethod is null or not in the list,
                // no tab is selected.
                boolean selected = loginMethod == this.selectedMethod;
                Function1 onSelect = this.onSelect;
                // The non-short-circuit | makes both P and e run for every tab, so each iteration
                // makes the same composer calls; the ordinal stands for the method in this check.
                boolean changed = composer.P(onSelect) | composer.e(loginMethod.ordinal());
                Object onClick = composer.A();
                if (changed || onClick == Composer.Companion.b) {
                    // Selector 24 of AddFundsChooseBankAction is built with onSelect and this
                    // tab's method, then stored with s for reuse.
                    onClick = new AddFundsChooseBankAction(24, onSelect, loginMethod);
                    composer.s(onClick);
                }
                TabKt.b(selected, (Function0) onClick, null, false, ComposableLambdaKt.c(-1603242013, composer, new r(loginMethod, 19)), this.selectedContentColor, this.unselectedContentColor, composer, 24576);
            }
            OpaqueKey opaqueKey2 = ComposerKt.a;
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
