/*
 * Contract for a screen's biometric-security logic: one-off events, the current state, and one
 * entry point for intents.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.delegate

import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.security.state.BiometricState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BiometricSecurityDelegate {

    val biometricEvent: Flow<BiometricEvent>
    /**
     * A StateFlow always holds a value, so new collectors get the latest state at once.
     */
    val biometricState: StateFlow<BiometricState>

    fun onBiometricProceedIntent(intent: BiometricIntent)
}
