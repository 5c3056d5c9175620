/*
 * Bundles the instructional restriction screen's state: route arguments, the instruction steps
 * wrapped in ImmutableWrapper, a flag for the broker press, a loading flag and a nullable error.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute
import finance.iris.autopilot.utils.ImmutableWrapper

data class InstructionalRestrictionUiState(
    val args: InstructionalRestrictionRoute,
    val pressedNavigateToBroker: Boolean,
    val instructions: ImmutableWrapper<List<InstructionRestrictionUI>>,

    val isLoading: Boolean,
    val error: AppError?,
)
