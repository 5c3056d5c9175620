/*
 * Hands the navigator's popBackStack to DebouncedClick as a no-argument action. The action object
 * kept in the composer is reused unless the navigator check or the Composer.Companion.b comparison
 * calls for a new one.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Installs a back handler that pops the navigator's back stack.
public final class CreateAccountBackHandler implements Function2 {
    public final NavigatorInterface navigator;

    public CreateAccountBackHandler(NavigatorInterface navigatorInterface) {
        this.navigator = navigatorInterface;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Work happens only when composer.r, given changed & 1 and whether changed & 3 differs
        // from 2, returns true; for changed = 2 those are 0 and false. Otherwise composer.I is
        // called.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            NavigatorInterface navigator = this.navigator;
            boolean navigatorChanged = composer.C(navigator);
            Object onBack = composer.A();
            if (navigatorChanged || onBack == Composer.Companion.b) {
                // The reference targets popBackStack with JVM signature popBackStack()Z, a method
                // returning boolean, which the Function0 cast below accepts.
                onBack = new CreateAccountInAppScreenKt$CreateAccountInAppScreen$3$1$1(0,
                        navigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                composer.s(onBack);
            }
            KeyboardAwareBackHandlerKt.DebouncedClick((Function0) onBack, composer, 0);
        } else {
            composer.I();
        }
        return Unit.a;
    }
}
