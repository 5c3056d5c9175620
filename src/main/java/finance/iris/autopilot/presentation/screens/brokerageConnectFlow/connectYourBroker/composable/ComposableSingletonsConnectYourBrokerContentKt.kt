/*
 * Holds two ComposableLambdaImpl values as fields of a singleton object, so each is built once, on
 * first access to the object, and the same instance is returned every time it is read.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.compose.runtime.internal.ComposableLambdaImpl

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.OrderAnimationContent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.PortfolioAllocationComposableLambda

object ComposableSingletonsConnectYourBrokerContentKt {
    /**
     * The two fields differ only in the wrapped lambda object, its integer argument and the
     * integer passed last.
     */
    val lambda_bannerContent: ComposableLambdaImpl = ComposableLambdaImpl(
        PortfolioAllocationComposableLambda(15),
        false,
        -1662823996
    )

    val lambda_content: ComposableLambdaImpl = ComposableLambdaImpl(
        OrderAnimationContent(16),
        false,
        1713141117
    )
}
