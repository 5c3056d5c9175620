/*
 * Sealed set of the user actions the holdings screen can send, covering loading and refresh,
 * navigation, error and bottom-sheet handling, holding display type, blacklist confirmation and
 * restricted positions.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.intent

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType

sealed class HoldingsIntent {
    data object LoadInitialData : HoldingsIntent()

    /**
     * The refresh carries a flag saying whether it should run silently.
     */
    data class PullToRefresh(val isSilent: Boolean) : HoldingsIntent()

    data object NavigateBack : HoldingsIntent()

    data object DismissError : HoldingsIntent()

    data object ShowHoldingDisplayBottomSheet : HoldingsIntent()

    data object HideHoldingDisplayBottomSheet : HoldingsIntent()

    data class UpdateHoldingDisplayType(val holdingDisplayType: HoldingDisplayType) : HoldingsIntent()

    data class PressedOrderItemUi(val orderItemUi: OrderItemUi) : HoldingsIntent()

    /**
     * Carries the asset so that the confirmation step can refer to the same asset later.
     */
    data class PressedRemoveFromBlacklist(val asset: Asset) : HoldingsIntent()

    data class ConfirmRemoveBlacklist(val asset: Asset) : HoldingsIntent()

    data object DismissConfirmationBottomSheet : HoldingsIntent()

    // The asset is never set, so it is always reported as null
    class ConfirmAddBlacklist : HoldingsIntent() {
        /**
         * All instances compare equal, so this class behaves like a single stateless value even
         * though it is not an object.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ConfirmAddBlacklist

        /**
         * The hash comes from the class alone, so it stays consistent with equals for every
         * instance.
         */
        override fun hashCode(): Int = ConfirmAddBlacklist::class.hashCode()

        override fun toString(): String = "ConfirmAddBlacklist(asset=null)"
    }

    data class SelectRestrictedPosition(val restriction: PortfolioRestriction) : HoldingsIntent()
}
