/*
 * Contract for detecting a compromised device and ending the app with a reason.
 */
package finance.iris.autopilot.presentation.screens.delegate

interface SecurityChecker {
    fun isDeviceCompromised(): Boolean

    fun terminateWithReason(reason: String)
}
