/*
 * Declares allocation operations that preview the orders a change to, or deletion of, an
 * allocation setting would produce, plus removing a restriction on one asset.
 */
package finance.iris.autopilot.domain.full.repositories.allocation

import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.order.PreviewOrder

interface AllocationRepository {
    /**
     * value is interpreted according to action for the setting identified by settingsKey.
     */
    suspend fun getPreviewOrderAllocation(
        settingsKey: Int,
        value: Double,
        action: UpdateAllocationAction
    ): Result<PreviewOrder>

    suspend fun getPreviewDeleteOrderAllocation(settingsKey: Int): Result<PreviewOrder>

    suspend fun removePortfolioRestriction(
        assetKey: Int,
        portfolioKey: Int
    ): Result<PortfolioRestriction>
}
