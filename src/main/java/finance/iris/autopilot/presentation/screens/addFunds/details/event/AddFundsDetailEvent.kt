/*
 * Sealed set of navigation events: two are data objects with no payload, and the choose-bank event
 * carries the broker details plus a string.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.event

import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails

sealed class AddFundsDetailEvent {
    data object NavigateToIRAContributions : AddFundsDetailEvent()

    data class NavigateToChooseBank(
        val value: ExternalBrokerDetails,
        val current : String,
    ) : AddFundsDetailEvent()

    data object NavigateToConfirmOrders : AddFundsDetailEvent()
}
