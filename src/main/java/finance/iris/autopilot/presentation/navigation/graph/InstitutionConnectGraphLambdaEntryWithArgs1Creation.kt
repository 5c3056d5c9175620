/*
 * Carries a route into Hilt's view model creation: invoking it with the assisted factory casts the
 * stored route and returns factory.create of it.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel

class InstitutionConnectGraphLambdaEntryWithArgs1Creation(
  @JvmField val route: ScreenRoute,
) : Function1<InstitutionConnectInfoViewModel.Factory, InstitutionConnectInfoViewModel> {
      override fun invoke(factory: InstitutionConnectInfoViewModel.Factory): InstitutionConnectInfoViewModel {
                  // Any other ScreenRoute throws ClassCastException here; the graph only reaches
                  // this through InstitutionConnectInfoRoute entries.
                  val route = this.route
                    as InstitutionConnectInfoRoute
                  return factory.create(route)
                }
}
