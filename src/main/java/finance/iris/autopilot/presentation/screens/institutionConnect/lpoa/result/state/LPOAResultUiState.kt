/*
 * Holds the route arguments, whose isSuccess flag picks the confirmation state, and an optional
 * broker name that is passed to the view.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute

data class LPOAResultUiState(
    val args: LPOAResultRoute,
    val brokerName: BrokerName?
)
