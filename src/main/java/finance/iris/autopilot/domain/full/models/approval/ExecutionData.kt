/*
 * Pairs a broker with whether execution has to be done manually.
 */
package finance.iris.autopilot.domain.full.models.approval

import finance.iris.autopilot.domain.full.models.broker.BrokerName

data class ExecutionData(
    val brokerName: BrokerName,
    val manualExecutionRequired: Boolean,
)
