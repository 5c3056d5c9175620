package finance.iris.autopilot.presentation.common.screen

/**
 * Outcome of a finished drag:
 *  - [nextOffsetY]  the new vertical drag offset
 *  - [shouldSubmit] whether the drag should submit
 */
internal data class DragStopResult(val nextOffsetY: Float, val shouldSubmit: Boolean)
