/*
 * Composable lambda that draws the wait-list screen's back button through IconButtonKt.b, using
 * the shared backIcon content and a click callback that calls popBackStack on the captured
 * navigator. The callback is kept in the composer and rebuilt only under the condition checked
 * before it is created.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WaitListBackButtonContent implements Function2 {
    public final NavigatorInterface navigator;

    public WaitListBackButtonContent(NavigatorInterface navigatorInterface) {
        this.navigator = navigatorInterface;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Same flag test as the other screen lambdas: bit 0 of the flags, and whether the low two
        // bits differ from 2. When the test fails, the else branch calls I() instead.
        if (composer.r(i & 1, (i & 3) != 2)) {
            OpaqueKey key = ComposerKt.a;
            NavigatorInterface modifier = this.navigator;
            boolean zC = composer.C(modifier);
            Object value$iv = composer.A();
            // A new reference is made when C(navigator) is true or A() returned
            // Composer.Companion.b, and it is then saved with s. Otherwise the value from A() is
            // reused as the click callback.
            if (zC || (value$iv == Composer.Companion.b)) {
                InternationalWaitListScreenKt$InternationalWaitListScreen$2$1$1 functionReferenceImpl = new InternationalWaitListScreenKt$InternationalWaitListScreen$2$1$1(0, modifier, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                composer.s(functionReferenceImpl);
                value$iv = functionReferenceImpl;
            }
            IconButtonKt.b(1572864, 62, null, composer, null, null, (Function0) value$iv, ComposableSingletons$InternationalWaitListScreenKt.backIcon, false);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
