/*
 * Holds two animation values: second item's alpha and last-item centering flag.
 */
package finance.iris.autopilot.presentation.screens.home.composable

internal data class PageAnimationState(
    val alphaSecondItem: Float,
    val shouldCenterLastItem: Boolean
)
