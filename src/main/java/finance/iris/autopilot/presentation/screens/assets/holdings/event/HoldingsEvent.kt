package finance.iris.autopilot.presentation.screens.assets.holdings.event

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction

/**
 * Sealed, so a when over these events is exhaustive at compile time, and every new event must be
 * handled wherever events are matched.
 */
sealed class HoldingsEvent {

    /**
     * Навигация на экран ограничения с инструкцией для брокера
     * @property broker Брокер, по которому навигация происходит
     * @property restriction Ограничение, по которому навигация происходит
     * **/
    data class NavigateToInstructionalRestriction(
        val broker: BrokerName,
        val restriction: PortfolioRestriction
    ) : HoldingsEvent()

    data object NavigateBack : HoldingsEvent()

    data class RemoveFromBlacklist(val asset: Asset) : HoldingsEvent()

}
