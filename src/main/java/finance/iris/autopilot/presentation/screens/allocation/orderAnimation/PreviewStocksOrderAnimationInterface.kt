/*
 * Implements OrderAnimationInterface with constant values for the add-allocation action: no team
 * key, not from onboarding, never loading, no error, and a dismissError that does nothing.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private class PreviewStocksOrderAnimationInterface : OrderAnimationInterface {
    override fun dismissError() {}
    /**
     * A new flow is built on each read; its steps come from buildSteps with InitiatingAutopilot,
     * no orders, the flag false, ADD_ALLOCATION and 1.0. It differs from the approval variant only
     * in that flag and the action.
     */
    override val animationItems: StateFlow<SharedOrderAnimation>
        get() = MutableStateFlow(
            SharedOrderAnimation(
                animations = ImmutableWrapper(TimedOrderAnimationStep.buildSteps(
                    OrderAnimationStep.InitiatingAutopilot,
                    emptyList(),
                    false,
                    TypeConfirmFlowAction.ADD_ALLOCATION,
                    1.0
                )),
                orders = ImmutableWrapper(emptyList())
            )
        )
    /**
     * ADD_ALLOCATION is not ADD_FUNDS, so OrderAnimationScreen still composes its error dialog,
     * which receives the null value from errorState.
     */
    override val typeConfirmAction: TypeConfirmFlowAction
        get() = TypeConfirmFlowAction.ADD_ALLOCATION
    override val isFromOnboarding: Boolean
        get() = false
    override val isLoadingState: Flow<Boolean>
        get() = MutableStateFlow(false)
    override val teamKey: Int?
        get() = null
    override val errorState: Flow<AppError?>
        get() = MutableStateFlow(null)

}
