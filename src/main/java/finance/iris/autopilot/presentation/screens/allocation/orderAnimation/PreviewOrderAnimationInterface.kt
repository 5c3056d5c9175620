/*
 * Implements OrderAnimationInterface with constant values for the approval flow: team key 1, not
 * from onboarding, never loading, no error, and a dismissError that does nothing.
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

private class PreviewOrderAnimationInterface : OrderAnimationInterface {
    override fun dismissError() {}
    /**
     * Each read builds a new flow whose steps come from TimedOrderAnimationStep.buildSteps,
     * starting at InitiatingAutopilot with no orders, the flag set to true, the approval action
     * and 1.0 as the last argument. The order list is empty, so OrderAnimationScreen preloads no
     * pictures from it.
     */
    override val animationItems: StateFlow<SharedOrderAnimation>
        get() = MutableStateFlow(
            SharedOrderAnimation(
                animations = ImmutableWrapper(TimedOrderAnimationStep.buildSteps(
                    OrderAnimationStep.InitiatingAutopilot,
                    emptyList(),
                    true,
                    TypeConfirmFlowAction.APPROVAL_FLOW,
                    1.0
                )),
                orders = ImmutableWrapper(emptyList())
        ))
    override val typeConfirmAction: TypeConfirmFlowAction
        get() = TypeConfirmFlowAction.APPROVAL_FLOW
    override val isFromOnboarding: Boolean
        get() = false
    override val isLoadingState: Flow<Boolean>
        get() = MutableStateFlow(false)
    override val teamKey: Int?
        get() = 1
    /**
     * Nothing keeps a reference to this flow, so it never emits any value other than null.
     */
    override val errorState: Flow<AppError?>
        get() = MutableStateFlow(null)

}
