/*
 * Holds the route arguments for the portfolio sunset cancellation screen and its sunset copy,
 * which is nullable, so readers must handle its absence.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.state

import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute

data class PortfolioSunsetCancellationUiState(
    val args: PortfolioSunsetCancellationRoute,
    val sunsetCopy: PortfolioSunsetCopy?
)
