/*
 * Star-rating state that starts with no star chosen, full indicator progress, enabled and hidden.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt.state

data class RatingState(
    val number: Int? = null,
    val indicatorProgress: Float = 1f,
    val enabled: Boolean = true,
    val isVisible: Boolean = false
)
