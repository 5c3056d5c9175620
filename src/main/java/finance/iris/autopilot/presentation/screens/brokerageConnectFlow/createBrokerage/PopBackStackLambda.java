/*
 * Composable lambda that installs KeyboardAwareBackHandler with a back action bound to the
 * navigator's popBackStack. The action is kept in the composer's remembered slot across
 * invocations.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopBackStackLambda implements Function2 {
    /**
     * The navigator whose popBackStack the back action calls.
     */
    public final NavigatorInterface navigator;

    public PopBackStackLambda(NavigatorInterface navigatorInterface) {
        this.navigator = navigatorInterface;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer;
        int intValue;
        Object remembered;
        composer = (Composer)composerObject;
        intValue = (Integer)changedFlags;
        {
            // Flags 2 pass 0 and false. Flags 0 pass 0 and true, and so does any value whose low
            // two bits are not binary 10.
            if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                OpaqueKey opaqueKey = ComposerKt.a;
                NavigatorInterface navigatorInterface = this.navigator;
                boolean changed = composer.C(navigatorInterface);
                remembered = composer.A();
                // Recreate the back callback only when the navigator changed or nothing is remembered yet
                if (changed || remembered == Composer.Companion.b) {
                    // Zero-argument reference to popBackStack, whose descriptor ()Z shows it
                    // returns a boolean. The handler receives it as a Function0.
                    remembered = new CreateBrokerageScreenKt$CreateBrokerageScreen$2$1$1(0, navigatorInterface, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                    composer.s(remembered);
                }
                KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0)remembered, composer, 0);
            } else {
                composer.I();
            }
        }
        return Unit.a;
    }
}
