/*
 * Holds one OrderAnimationContent, built with a fixed integer argument when the object is first
 * accessed and then shared by every reader.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.OrderAnimationContent

internal object ComposableSingletonsCashHoldingRow {
  val content = OrderAnimationContent(12)
}
