/*
 * Implements OrderAnimationInterface with constant values: a delete-portfolio confirm action, not
 * from onboarding, never loading, no team key and no error, while dismissError does nothing.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private class DeletingStocksPreviewOrderAnimationInterface : OrderAnimationInterface {
    override val animationItems: StateFlow<SharedOrderAnimation>
        get() = throw NullPointerException()
    override val typeConfirmAction: TypeConfirmFlowAction
        get() = TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW
    override val isFromOnboarding: Boolean
        get() = false
    /**
     * Each read builds a new MutableStateFlow that nothing else references, so the value a
     * collector sees never changes.
     */
    override val isLoadingState: Flow<Boolean>
        get() = MutableStateFlow(false)
    override val teamKey: Int?
        get() = null
    override val errorState: Flow<AppError?>
        get() = MutableStateFlow(null)

    override fun dismissError() {}
}
