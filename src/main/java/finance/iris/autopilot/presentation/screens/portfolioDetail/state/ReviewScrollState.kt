/*
 * Immutable snapshot of review-screen scroll measurements; each field defaults to zero or false.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

data class ReviewScrollState(
    val pageHeight: Int = 0,
    val offsetY: Float = 0f,
    val offsetYBottomSheet: Float = 0f,
    val offsetYBodyContent: Float = 0f,
    val hasScrolledPastBottom: Boolean = false
)
