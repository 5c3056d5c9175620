/*
 * Pairs the typed field value with a request status: idle, loading, success, or an error that
 * carries an AppError.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.state

import finance.iris.autopilot.common.AppError

data class SignInSingleState(
    val fieldValue: String,
    val state: State,
) {
    /**
     * Starts with an empty value and Idle status.
     */
    constructor():this("", State.Idle)

    sealed class State {
        data object Idle: State()
        data object Loading: State()
        data object Success: State()

        data class Error(
            val error: AppError
        ): State()
    }
}
