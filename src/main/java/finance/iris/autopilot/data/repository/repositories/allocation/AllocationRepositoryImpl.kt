/*
 * Builds allocation previews and removes portfolio restrictions by calling HomeNetworkService and
 * converting its payloads through AllocationMapper. Each method uses mapCatching with
 * requireNotNull, so a null payload becomes a failed Result carrying IllegalArgumentException
 * instead of being thrown. A failed network call never reaches the mapper. The class holds no
 * state of its own.
 */
package finance.iris.autopilot.data.repository.repositories.allocation

import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
import finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapper
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository
import javax.inject.Inject

class AllocationRepositoryImpl @Inject constructor(
    private val homeNetworkService: HomeNetworkService,
    private val allocationMapper: AllocationMapper
) : AllocationRepository {

    /**
     * The portfolioKey argument is sent to the service as autoPilotSettingsKey.
     */
    override suspend fun getPreviewDeleteOrderAllocation(
        portfolioKey: Int
    ): Result<PreviewOrder> = homeNetworkService.getPilotDeletePreview(autoPilotSettingsKey = portfolioKey).mapCatching {
        allocationMapper.mapDeletePreview(requireNotNull(it))
    }

    override suspend fun getPreviewOrderAllocation(
        portfolioKey: Int,
        newCashAmount: Double,
        updateAllocationAction: UpdateAllocationAction
    ): Result<PreviewOrder> {
        // The network enum is resolved from the domain action's name
        val codeUpdateAction = UPDATE_ALLOCATION_ACTION.safeValueOf(updateAllocationAction.name)
        // The same portfolioKey is sent as autoPilotSettingsKey, and newCashAmount becomes the
        // allocation value.
        return homeNetworkService.getAllocationUpdatePreview(
            autoPilotSettingsKey = portfolioKey,
            allocationValue = newCashAmount,
            allocationAction = codeUpdateAction
        ).mapCatching {
            // The mapper receives the original domain action as well as the payload, so the
            // preview can reflect the action that was requested.
            allocationMapper.mapUpdateAllocationPreview(
                data = requireNotNull(it),
                updateAllocationAction = updateAllocationAction
            )
        }
    }

    override suspend fun removePortfolioRestriction(
        assetKey: Int,
        portfolioKey: Int
    ): Result<PortfolioRestriction> = homeNetworkService.removePortfolioRestriction(
        assetKey,
        portfolioKey,
    ).mapCatching {
        // Only the portfolioRestrictionFragment inside the non-null response is mapped; the rest
        // of the payload is ignored.
        allocationMapper.mapPortfolioRestriction(requireNotNull(it).portfolioRestrictionFragment)
    }
}
