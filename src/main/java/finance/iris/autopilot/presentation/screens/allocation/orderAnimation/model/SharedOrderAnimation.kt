/*
 * Bundles the timed animation steps with the order items and splits the steps by whether they are
 * carousel steps; the no-argument constructor builds an empty instance.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model

import finance.iris.autopilot.utils.ImmutableWrapper

data class SharedOrderAnimation(
    val animations: ImmutableWrapper<List<TimedOrderAnimationStep>>,
    val orders: ImmutableWrapper<List<AnimationItem>>
) {
    fun carouselAnimations(): List<TimedOrderAnimationStep> =
        animations.value.filter { it.step is OrderAnimationStep.Carousel }

    /**
     * Counts the complement of carouselAnimations, so for steps [Carousel, AddingMoney, Carousel]
     * it returns 1.
     */
    fun countNonCarouselSteps(): Int =
        animations.value.count { it.step !is OrderAnimationStep.Carousel }

    constructor() : this(
        ImmutableWrapper(emptyList()), ImmutableWrapper(emptyList())
    )
}
