/*
 * Immutable screen state that starts not loading, with no error and both key lists empty; accepted
 * and denied trigger keys are held separately, each wrapped in ImmutableWrapper.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.utils.ImmutableWrapper

data class ApprovalNewPositionUiState(
	val isLoading: Boolean = false,
	val acceptTrigger: ImmutableWrapper<List<Int>> = ImmutableWrapper(emptyList()),
	val deniedTrigger: ImmutableWrapper<List<Int>> = ImmutableWrapper(emptyList()),
	val error: AppError? = null
)
