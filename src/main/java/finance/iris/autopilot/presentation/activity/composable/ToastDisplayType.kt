package finance.iris.autopilot.presentation.activity.composable

/**
 * The outcome a toast reports; the screen picks the toast's copy and style from it.
 */
enum class ToastDisplayType {
    SUCCESS,
    ERROR,
}
