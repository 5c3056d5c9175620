/*
 * Draws the helper screen's top bar as an icon button. Its click handler is built from the
 * navigator with the name popBackStack, and its content comes from HelperScreenContent for the
 * captured brokerName.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InternationalHelperTopBar implements Function2 {
    public final BrokerName brokerName;
    public final NavigatorInterface navigator;

    public InternationalHelperTopBar(NavigatorInterface navigatorInterface, BrokerName brokerName) {
        this.navigator = navigatorInterface;
        this.brokerName = brokerName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // With intValue 2, the pair passed to composer.r is (0, false). The button is drawn only
        // when composer.r returns true; otherwise composer.I() is called.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            NavigatorInterface navigatorInterface = this.navigator;
            boolean navigatorChanged = composer.C(navigatorInterface);
            Object onBack = composer.A();
            // A new handler is built and passed to composer.s only when
            // composer.C(navigatorInterface) is true or composer.A() returned
            // Composer.Companion.b. Otherwise the earlier handler object is reused.
            if (navigatorChanged || onBack == Composer.Companion.b) {
                onBack = new InstitutionSignInHelperScreenKt$InstitutionSignInHelperScreen$1$1$1(0, navigatorInterface, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                composer.s(onBack);
            }
            IconButtonKt.b(1572864, 62, null, composer, null, null, (Function0) onBack, ComposableLambdaKt.c(-63168887, composer, new HelperScreenContent(this.brokerName)), false);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
