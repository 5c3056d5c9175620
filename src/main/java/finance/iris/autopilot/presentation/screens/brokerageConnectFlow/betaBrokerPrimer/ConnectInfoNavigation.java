/*
 * Click callback for the primer's connect action. Each invoke builds an
 * InstitutionConnectInfoRoute from the name of the broker in the current BetaBrokerPrimerState. It
 * hands that route to navigateToInstitutionInfo with false and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state.BetaBrokerPrimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectInfoNavigation implements Function0 {
  public final NavigatorInterface navigator;

  public final MutableState state;

  public ConnectInfoNavigation(NavigatorInterface navigator, MutableState state) {
    this.navigator = navigator;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // The state is read at click time, not at construction, so the latest broker is used. A null
    // state value or a null broker throws NullPointerException.
    InstitutionConnectInfoRoute route = new InstitutionConnectInfoRoute(((BetaBrokerPrimerState) state.getValue()).broker
        .name(), null, null, null, 14, null);
    navigator.navigateToInstitutionInfo(route, false);
    return Unit.INSTANCE;
  }
}
