/*
 * Sealed set of the user actions the confirm-order screen can send, such as reloading the order
 * preview, handling the blacklist and restrictions, risk-level checks, section details, expanding
 * and collapsing sections, submitting and dismissing errors. Actions with no data are data
 * objects, and the others are data classes that carry the asset, restriction, section or item
 * involved.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.intent

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType

sealed class ConfirmOrderIntent {
    data object ReloadPreviewOrder : ConfirmOrderIntent()
    /**
     * Removing from the blacklist is split into this press and ConfirmRemoveBlacklist further
     * down, and both carry the same Asset type.
     */
    data class PressedRemoveFromBlackList(val asset: Asset) : ConfirmOrderIntent()
    data class PressedRemoveRestriction(val restriction: PortfolioRestriction) : ConfirmOrderIntent()
    data object AcceptRiskLevelSheet : ConfirmOrderIntent()
    data object ValidateRiskLevel : ConfirmOrderIntent()
    data class PressedSectionMoreInformation(val section: ConfirmOrderSectionType) : ConfirmOrderIntent()
    data object DismissConfirmationBottomSheet : ConfirmOrderIntent()
    data object SubmitOrders : ConfirmOrderIntent()
    /**
     * Only showing takes a section type, while HideAllOrders carries no section.
     */
    data class ShowAllOrders(val sectionType: ConfirmOrderSectionType) : ConfirmOrderIntent()
    data object HideAllOrders : ConfirmOrderIntent()
    data object DismissError : ConfirmOrderIntent()
    data class PressedOrderItemUi(val item: OrderItemUi) : ConfirmOrderIntent()
    data class ConfirmRemoveBlacklist(val asset: Asset) : ConfirmOrderIntent()
    data class AddBlacklist(val asset: Asset) : ConfirmOrderIntent()
}
