/*
 * Builds a preview order for an allocation change by turning the requested AllocationState into
 * one of two repository calls. Initial, Add and Subtract request an order preview with an amount
 * and an UpdateAllocationAction, while SubtractAll requests a delete preview that needs only the
 * settings key. Both when expressions cover every AllocationState, so adding a state means
 * updating both.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetAllocationPreviewPortfolioUseCase @Inject constructor(
    private val repository: AllocationRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetAllocationPreviewPortfolioUseCase.Params, PreviewOrder>(dispatcher) {
    data class Params(
        val amount: Double,
        val mode: AllocationState,
        val settingsKey: Int?,
    ) : Request

    override suspend fun execute(parameters: Params): Result<PreviewOrder> {
        // Initial counts as an add here. SubtractAll maps to UNKNOWN__, but that mode goes to the
        // delete call below, which takes no action.
        val action = when (parameters.mode) {
            AllocationState.Initial,
            AllocationState.Add -> UpdateAllocationAction.ADD
            AllocationState.Subtract -> UpdateAllocationAction.SUBTRACT
            AllocationState.SubtractAll -> UpdateAllocationAction.UNKNOWN__
        }


        return when (parameters.mode) {
            AllocationState.Initial,
            AllocationState.Add,
            AllocationState.Subtract -> {

                // A null settingsKey is passed through orEmpty before it reaches the repository,
                // and amount is forwarded as given.
                repository.getPreviewOrderAllocation(parameters.settingsKey.orEmpty(), parameters.amount, action)
            }
            // The delete preview takes no amount, so the requested amount has no effect in this
            // mode.
            AllocationState.SubtractAll -> repository.getPreviewDeleteOrderAllocation(parameters.settingsKey.orEmpty())
        }
    }
}
