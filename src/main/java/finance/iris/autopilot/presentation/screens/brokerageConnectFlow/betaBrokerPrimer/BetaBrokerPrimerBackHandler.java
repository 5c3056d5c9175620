/*
 * Composable body for the beta broker primer screen's back handling, run as a Function2 that takes
 * a composer and change flags. When the flags test at the first if passes, it builds a back
 * callback from the stored navigator and the method name popBackStack, or reuses the one held in
 * the composer. It then hands that callback to KeyboardAwareBackHandler. Otherwise the else branch
 * runs instead, and both paths return Unit.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetaBrokerPrimerBackHandler implements Function2 {
  public final NavigatorInterface navigator;

  public BetaBrokerPrimerBackHandler(NavigatorInterface navigator) {
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // p2 must be a non-null Integer, because unboxing null throws NullPointerException. Example:
    // changed = 2 gives 0 and false in the test below, and changed = 3 gives 1 and true.
    int changed = (Integer) p2;
    if (composer.r(changed & 1, (changed & 3) != 2)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      NavigatorInterface navigator = this.navigator;
      boolean navigatorChanged = composer.C(navigator);
      Object onBack = composer.A();
      // Remembered back callback is recreated when the navigator changes or nothing is cached yet
      if (navigatorChanged || onBack == Composer.Companion.b) {
        BetaBrokerPrimerScreenKt$BetaBrokerPrimerScreen$1$1$1 popBackStack = new BetaBrokerPrimerScreenKt$BetaBrokerPrimerScreen$1$1$1(0,
            navigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
        composer.s(popBackStack);
        onBack = popBackStack;
      }
      KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) onBack, composer, 0);
    } else {
      composer.I();
    }
    return Unit.INSTANCE;
  }
}
