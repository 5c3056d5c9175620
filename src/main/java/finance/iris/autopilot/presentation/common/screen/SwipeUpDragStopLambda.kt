package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import kotlin.math.abs

/**
 * This lambda handles the effects of the user dragging & submitting content on the SwipeUpToSubmitView.
 */
internal class SwipeUpDragStopLambda(
  private val enabled: Boolean,
  private val swipeThreshold: Float,
  private val velocityThreshold: Float,
  private val submitOffset: Float,
  private val onSubmit: () -> Unit,
  private val offsetState: MutableFloatState,
  private val barModeState: MutableState<SystemBarMode>,
  private val submittedState: MutableState<Boolean>,
) {

  /**
   * Disabled keeps the current offset. Otherwise dragging past the distance threshold, or flinging
   * upward (negative velocity) faster than the velocity threshold, moves to -submitOffset and
   * submits; anything else snaps back to 0.
   */
  suspend operator fun invoke(velocity: Float) {
    val result = when {
      !enabled -> DragStopResult(offsetState.floatValue, false)
      abs(offsetState.floatValue) > swipeThreshold || -velocity > velocityThreshold -> {
        DragStopResult(-submitOffset, true)
      }
      else -> DragStopResult(0f, false)
    }
    offsetState.floatValue = result.nextOffsetY
    // submittedState is set only after onSubmit returns; if it throws, the flag stays false.
    if (result.shouldSubmit) {
      barModeState.value = SystemBarMode.OnDarkTransparent
      onSubmit()
      submittedState.value = true
    }
  }
}
