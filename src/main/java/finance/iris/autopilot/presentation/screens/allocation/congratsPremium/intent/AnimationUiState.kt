/*
 * Immutable animation settings; the rolling-animation flag defaults to null rather than false, so
 * it has three possible states.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent

data class AnimationUiState(
    val isRollingAnimationEnabled: Boolean? = null,
    val isBackgroundAnimationStart: Boolean = false,
    val numberTransition: Int = 0,
    val isTypeWriterVisible: Boolean = true
)
