/*
 * Compose content lambda that installs a keyboard-aware back handler whose action refers to the
 * navigator's popBackStack. invoke reads the Composer and the change flags from its two arguments.
 * It keeps one popBackStack reference in the composition and hands that reference to
 * KeyboardAwareBackHandler.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstitutionConnectInfoBackHandler implements Function2 {
    public final NavigatorInterface navigator;

    public InstitutionConnectInfoBackHandler(NavigatorInterface navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            NavigatorInterface navigator = this.navigator;
            boolean invalid = composer.C(navigator);
            Object remembered = composer.A();
            // Remember the popBackStack reference unless the navigator changed
            if (invalid || remembered == Composer.Companion.b) {
                InstitutionConnectInfoViewKt$InstitutionConnectInfoView$3$1$1 backAction = new InstitutionConnectInfoViewKt$InstitutionConnectInfoView$3$1$1(0,
                        navigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                // The new reference is passed to s and also kept in remembered, so the same object
                // reaches KeyboardAwareBackHandler on this pass.
                composer.s(backAction);
                remembered = backAction;
            }
            KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) remembered, composer, 0);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
