/*
 * Builds the timed sequence of screens for the order-placement animation, and the text those
 * screens show. buildSteps fills one list in play order: an opening step, an optional step chosen
 * by the flow's enum position, a header-only carousel step, then steps showing up to five orders
 * one at a time, and finally one step for any remaining orders. Every duration is a multiple of
 * baseSeconds, so that single value scales the whole animation.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Header text of the carousel steps: orders go out at once while markets are open and are queued
 * until the next open otherwise.
 */
fun TypeConfirmFlowAction.flowText(marketsOpen: Boolean): String =
    if (marketsOpen) "Placing your orders" else "Queuing up your orders"

/**
 * Pairs one animation screen with how long it stays visible.
 */
data class TimedOrderAnimationStep(
    val step: OrderAnimationStep,
    val duration: Duration
) {
    companion object {
        /**
         * Returns a fresh mutable list. With baseSeconds = 1.0 and markets closed for ordinal 0,
         * the durations run 1.5, 1.4, 1.4, then 1.5 down to 1.1 for the single orders, and 2.0 for
         * the overflow step.
         */
        fun buildSteps(
            initialStep: OrderAnimationStep,
            orders: List<AnimationItem>,
            marketsOpen: Boolean,
            typeFlow: TypeConfirmFlowAction,
            baseSeconds: Double
        ): MutableList<TimedOrderAnimationStep> {
            val steps = mutableListOf<TimedOrderAnimationStep>()

            // The caller's initial step always plays first, for 1.5 times the base.
            steps.add(TimedOrderAnimationStep(initialStep, (baseSeconds * 1.5).toDuration(DurationUnit.SECONDS)))

            // Branches on the flow's position in TypeConfirmFlowAction
            when (typeFlow.ordinal) {
                1 -> {
                    steps.add(TimedOrderAnimationStep(
                        OrderAnimationStep.AddingMoney,
                        (baseSeconds * 1.5).toDuration(DurationUnit.SECONDS)
                    ))
                }
                2 -> {
                    steps.add(TimedOrderAnimationStep(
                        OrderAnimationStep.InitiatingBrokers,
                        (baseSeconds * 1.5).toDuration(DurationUnit.SECONDS)
                    ))
                }
                // These ordinals get an extra step only when markets are closed. With markets
                // open, nothing is added here, and any ordinal above 4 throws.
                0, 3, 4 -> {
                    if (!marketsOpen) {
                        steps.add(TimedOrderAnimationStep(
                            OrderAnimationStep.MarketsClosed,
                            (baseSeconds * 1.4).toDuration(DurationUnit.SECONDS)
                        ))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The same header text is reused on the later single-order steps.
            val header = typeFlow.flowText(marketsOpen)

            // The intro carousel step shows the first order's picture, or none when orders is
            // empty.
            steps.add(TimedOrderAnimationStep(
                OrderAnimationStep.Carousel.Nothing(
                    header = header,
                    picture = orders.firstOrNull()?.picture,
                    subtitle = when (typeFlow) {
                        // These two flows get an empty subtitle. All other flows show the
                        // initiating text.
                        TypeConfirmFlowAction.APPROVAL_FLOW,
                        TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW -> ""
                        else -> "Autopilot Initiating…"
                    }
                ),
                (baseSeconds * 1.4).toDuration(DurationUnit.SECONDS)
            ))

            if (orders.isNotEmpty()) {
                // Only the first five orders get their own step, and only the first of these
                // cannot be skipped. Each index shortens its step by 0.1 s: with a base of 1.0,
                // the steps last 1.5, 1.4, 1.3, 1.2 and 1.1 s.
                orders.take(5).forEachIndexed { index, item ->
                    val asset = OrderAnimationStep.Carousel.SingleAsset(
                        picture = item.picture ?: "",
                        symbol = item.symbol,
                        subtitle = item.title,
                        header = typeFlow.flowText(marketsOpen),
                        profit = item.profit,
                        skipAllowed = index > 0
                    )
                    steps.add(
                        TimedOrderAnimationStep(
                            asset,
                            (baseSeconds * 1.5 - (index * 0.1)).toDuration(DurationUnit.SECONDS)
                        )
                    )
                }
            }

            // Orders past the fifth are collapsed into one step. One extra order becomes a
            // skippable single-asset step. Two or more, such as orders six and seven of seven,
            // share a MultiAsset step.
            val carousel = when (orders.drop(5).size) {
                0 -> null
                1 -> orders.drop(5).first().let {
                    OrderAnimationStep.Carousel.SingleAsset(
                        picture = it.picture ?: "",
                        symbol = it.symbol,
                        subtitle = it.title,
                        header = typeFlow.flowText(marketsOpen),
                        profit = it.profit,
                        skipAllowed = true
                    )
                }
                else -> OrderAnimationStep.Carousel.MultiAsset(
                    orders.drop(5),
                    subtitle = typeFlow.flowText(marketsOpen)
                )
            }

            if (carousel != null) {
                // Any overflow step plays last, at twice the base.
                steps.add(
                    TimedOrderAnimationStep(
                        carousel,
                        (baseSeconds * 2).toDuration(DurationUnit.SECONDS)
                    )
                )
            }

            return steps
        }
    }
}
