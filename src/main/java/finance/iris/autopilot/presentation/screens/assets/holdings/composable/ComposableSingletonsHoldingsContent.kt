/*
 * Holds four content values: three OrderAnimationContent and one
 * PortfolioAllocationComposableLambda. Each is created once with its own fixed integer argument
 * when the object is first accessed, and every reader then shares it.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.OrderAnimationContent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.PortfolioAllocationComposableLambda

internal object ComposableSingletonsHoldingsContent {
  val holdingsContent1 = OrderAnimationContent(13)

  val holdingsContent2 = OrderAnimationContent(14)

  val holdingsContent3 = OrderAnimationContent(15)

  val holdingsContent4 = PortfolioAllocationComposableLambda(10)
}
