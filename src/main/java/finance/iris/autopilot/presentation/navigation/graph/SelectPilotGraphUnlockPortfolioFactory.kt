/*
 * Creation callback for hiltViewModel that builds an UnlockPortfolioViewModel. The captured route
 * is cast to UnlockPortfolioRoute and passed to the assisted factory's create, so any other route
 * type throws ClassCastException.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel

internal class SelectPilotGraphUnlockPortfolioFactory(
    private val route: ScreenRoute,
) : Function1<UnlockPortfolioViewModel.Factory, UnlockPortfolioViewModel> {
  override fun invoke(it: UnlockPortfolioViewModel.Factory): UnlockPortfolioViewModel =
      it.create((route as UnlockPortfolioRoute))
}
