/*
 * Events the screen sends out: update the tier for a given broker, or navigate back.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class UpdateAccountTierLPOAEvent {
    data class UpdateAccountTier(val brokerName: BrokerName) : UpdateAccountTierLPOAEvent()
    data object NavigateBack : UpdateAccountTierLPOAEvent()
}
