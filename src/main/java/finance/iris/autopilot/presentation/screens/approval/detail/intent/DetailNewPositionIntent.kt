/*
 * Closed set of intents for the new-position detail screen. Only ShowHoldingStockSheet carries
 * data (the StockItem to show); the rest are data-free singletons.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.intent

import finance.iris.autopilot.domain.full.models.approval.StockItem

sealed class DetailNewPositionIntent {
    data object LoadInitialData: DetailNewPositionIntent()

    data object ApproveNewPosition: DetailNewPositionIntent()

    data object DeniedNewPosition: DetailNewPositionIntent()

    data class ShowHoldingStockSheet(val holding: StockItem): DetailNewPositionIntent()

    data object HideHoldingStockSheet: DetailNewPositionIntent()
}
