/*
 * Declares one event case, PressedDone, which carries a non-null BrokerName, unlike the nullable
 * name in the UI state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class LPOAResultEvent {
    data class PressedDone(
        val brokerName: BrokerName
    ) : LPOAResultEvent()
}
