/*
 * Mutable counterpart of ReviewScrollState: the same five properties, updated in place by
 * implementers.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

interface ReviewScrollStateManager{
    var pageHeight: Int
    var offsetY: Float
    var offsetYBottomSheet: Float
    var offsetYBodyContent: Float
    var hasScrolledPastBottom: Boolean

}
