package finance.iris.autopilot.presentation.screens.approval.reApproval.state

/**
 * Progress of the re-approval request: IDLE before it starts, LOADING while it runs, then
 * SUCCESS or ERROR.
 */
enum class ResultState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
