/*
 * Sealed set of one-off events for the confirm-order screen, covering back navigation, the order
 * animation, a restriction screen and a blacklist removal, so a `when` over them can be
 * exhaustive.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.event

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction

sealed class ConfirmOrderUiEvent {
    data object NavigateBack : ConfirmOrderUiEvent()
    data object NavigateToOrderAnimation : ConfirmOrderUiEvent()
    /**
     * Carries both the restriction and the broker name, and data class equality compares the two.
     */
    data class NavigateToInstructionalRestriction(
        val restriction: PortfolioRestriction,
        val broker: BrokerName
    ) : ConfirmOrderUiEvent()

    data class RemoveFromBlacklist(val asset: Asset) : ConfirmOrderUiEvent()
}
