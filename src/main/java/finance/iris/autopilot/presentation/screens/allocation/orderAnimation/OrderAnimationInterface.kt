/*
 * Contract that joins the confirm-flow and error-flow interfaces with one observable stream of
 * shared order-animation data, so a screen can read both flows and the animation state from a
 * single object.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.ErrorFlowInterface
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import kotlinx.coroutines.flow.StateFlow

interface OrderAnimationInterface : TypeConfirmFlowInterface, ErrorFlowInterface {
    val animationItems: StateFlow<SharedOrderAnimation>
}
