package finance.iris.autopilot.presentation.common.warning

/** How a confirmation dialog action is drawn: the primary one is emphasised. */
enum class ConfirmationDialogActionType {
    Primary,
    Secondary,
}
