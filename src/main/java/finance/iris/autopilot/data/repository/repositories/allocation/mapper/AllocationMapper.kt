/*
 * Declares the conversions from preview query results and restriction fragments into domain
 * preview and restriction models, so repositories depend on this contract rather than on the
 * generated query types.
 */
package finance.iris.autopilot.data.repository.repositories.allocation.mapper

import com.jalbeVo.AutoPilotDeletePreviewGetQuery
import com.jalbeVo.AutoPilotUpdateAllocationPreviewGetQuery
import com.jalbeVo.fragment.PortfolioRestrictionFragment
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.order.PreviewOrder

interface AllocationMapper {
    /**
     * Takes the action so an implementation can narrow the returned orders to the side that
     * matches it.
     */
    fun mapUpdateAllocationPreview(
        data: AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet,
        updateAllocationAction: UpdateAllocationAction
    ): PreviewOrder

    fun mapDeletePreview(
        data: AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet
    ): PreviewOrder

    fun mapPortfolioRestriction(
        data: PortfolioRestrictionFragment,
    ): PortfolioRestriction

}
