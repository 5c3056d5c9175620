/*
 * Composable body of the beta broker primer screen, run as a Function2 that takes a composer and
 * change flags. It reads the current BetaBrokerPrimerState from the shared MutableState and passes
 * it to BetaBrokerPrimerContent with two callbacks. One is a ConnectInfoNavigation over the same
 * navigator and state, and the other is a back callback built from the navigator and popBackStack.
 * Each callback is rebuilt at its own if, whose test covers the inputs that callback captures, and
 * is then stored back into the composer.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.composable.BetaBrokerPrimerContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state.BetaBrokerPrimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetaBrokerPrimerScreenContent implements Function2 {
  public final NavigatorInterface navigator;

  public final MutableState state;

  public BetaBrokerPrimerScreenContent(NavigatorInterface navigator, MutableState state) {
    this.navigator = navigator;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    if (composer.r(changed & 1, (changed & 3) != 2)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      MutableState state = this.state;
      // This value is read once here for display. ConnectInfoNavigation reads the state again when
      // clicked, so navigation uses the value current at that moment.
      BetaBrokerPrimerState value = (BetaBrokerPrimerState) state.getValue();
      NavigatorInterface navigator = this.navigator;
      // The bitwise | makes both checks run whatever the first returns, and the connect callback
      // captures both the navigator and the state.
      boolean connectChanged = composer.C(navigator) | composer.P(state);
      Object onConnect = composer.A();
      if (connectChanged || onConnect == Composer.Companion.b) {
        onConnect = new ConnectInfoNavigation(navigator, state);
        composer.s(onConnect);
      }
      Function0 onConnectClick = (Function0) onConnect;
      // The back callback captures only the navigator, so only the navigator is checked here.
      boolean backChanged = composer.C(navigator);
      Object onBack = composer.A();
      if (backChanged || onBack == Composer.Companion.b) {
        BetaBrokerPrimerScreenKt$BetaBrokerPrimerScreen$2$2$1 popBackStack = new BetaBrokerPrimerScreenKt$BetaBrokerPrimerScreen$2$2$1(0,
            navigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
        composer.s(popBackStack);
        onBack = popBackStack;
      }
      BetaBrokerPrimerContentKt.BetaBrokerPrimerContent(value, onConnectClick, (Function0) onBack, composer, 0);
    } else {
      composer.I();
    }
    return Unit.INSTANCE;
  }
}
