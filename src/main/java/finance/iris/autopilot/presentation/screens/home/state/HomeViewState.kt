/*
 * Landing route args plus simulated and original totals and simulated profit/loss; only the
 * loading flag has a default.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.presentation.navigation.route.LandingRoute

data class HomeViewState(
  val args: LandingRoute,
  val simulatedTotalValue: Double,
  val originalTotalValue: Double,
  val simulatedTotalProfitLoss: Double,
  val isLoadingPortfolios: Boolean = false,
)
