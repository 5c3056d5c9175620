/*
 * Events the order animation can emit: navigate to an error, show the next timed animation step,
 * or move on carrying a subscription flag.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.event

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep

sealed class OrderAnimationEvent {
    data object NavigateError : OrderAnimationEvent()
    data class NextScreenAnimation(val timedOrderAnimationStep: TimedOrderAnimationStep) :
        OrderAnimationEvent()

    data class NavigateToNextScreen(val isSubscribed: Boolean) : OrderAnimationEvent()
}
