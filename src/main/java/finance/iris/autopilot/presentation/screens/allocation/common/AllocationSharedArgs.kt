/*
 * Bundles two optional integer values and an allocation state into one immutable value object.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import finance.iris.autopilot.domain.full.models.allocation.AllocationState

data class AllocationSharedArgs(
    val masterPortfolioKey: Int?,
    val autopilotSettings: Int?,
    val allocationState: AllocationState
)
