/*
 * Four states for the LPOA agreement preflight check; only UnexpectedError carries data, its
 * retryable flag.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state

/**
 * Preflight state for the LPOA agreement.
 */
sealed interface LpoaPreflightState {
    object Idle : LpoaPreflightState

    object Validating : LpoaPreflightState

    object SessionExpired : LpoaPreflightState

    data class UnexpectedError(val retryable: Boolean) : LpoaPreflightState
}
