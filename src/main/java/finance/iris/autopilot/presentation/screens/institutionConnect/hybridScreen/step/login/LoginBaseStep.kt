/*
 * Declares the login step contract: a read-only LoginState flow plus the calls the screen makes
 * for credentials, loading, the password reset prompt and errors. GeneralLogin applies each of
 * these calls to that flow.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.LoginState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface LoginBaseStep : BaseStep {
    val state: StateFlow<LoginState>

    fun setPassword(password: String)

    fun stopLoading()

    fun setUser(user: String)

    fun onError(message: String)

    fun showPasswordReset()

    fun startLoading()

    fun hidePasswordReset()

    fun hidePasswordError()

    fun setLoading()
}
