/*
 * Implements BetaBrokerPrimerViewModel.Factory, the type the Hilt BindsModule places in the
 * assisted view-model map; create receives the screen's BetaBrokerPrimerRoute.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute;

@DaggerGenerated
public final class BetaBrokerPrimerViewModel_Factory_Impl implements BetaBrokerPrimerViewModel.Factory {
  @Override
  public final BetaBrokerPrimerViewModel create(BetaBrokerPrimerRoute route) {
    throw null;
  }
}
