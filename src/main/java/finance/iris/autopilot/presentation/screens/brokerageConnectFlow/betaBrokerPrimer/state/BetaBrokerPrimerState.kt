/*
 * Holds which broker the beta primer is for and whether manual approval shows.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName

data class BetaBrokerPrimerState(
    val broker: BrokerName,
    val isManualApprovalSectionVisible: Boolean
)
