/*
 * Holds a route for Hilt's creation callback: invoking it with the wait list factory casts the
 * route and returns the view model factory.create builds.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel

class InstitutionConnectGraphLambdaEntryWithArgs4Creation(
  @JvmField val route: ScreenRoute,
) : Function1<InternationalWaitListViewModel.Factory, InternationalWaitListViewModel> {
      override fun invoke(factory: InternationalWaitListViewModel.Factory): InternationalWaitListViewModel {
                  // A ScreenRoute that is not an InternationalWaitListRoute makes this cast throw
                  // ClassCastException before create is reached.
                  val route = this.route
                    as InternationalWaitListRoute
                  return factory.create(route)
                }
}
