/*
 * Asks a native library whether the device is compromised and, on request, reports a security
 * event to analytics before killing its own process. The library is loaded in the constructor,
 * before either method can be called.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SecurityIssueReportedEvent
import javax.inject.Inject

class SecurityCheckerImpl @Inject constructor() : SecurityChecker {

    init {
        try {
            System.loadLibrary("detection_lib")
        } catch (errUa: UnsatisfiedLinkError) {
            // A failed load is only logged, so construction still succeeds.
            errUa.printStackTrace()
        }
    }

    // Reports the security issue to analytics, then kills the app process.
    override fun terminateWithReason(reason: String) {
        // The cast throws ClassCastException if the locator returns a different AnalyticsClient
        // implementation, and then the process is not killed.
        val client: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        (client as AnalyticsClientImpl).track(
            SecurityIssueReportedEvent(
                mapOf(
                    "message" to "Code AA-505-03",
                    "reason" to reason
                )
            )
        )
        // Killing comes last so the event is handed to the client first.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    override fun isDeviceCompromised(): Boolean {
        try {
            val securityStatus = ab()
            // A status of zero or below means no threat.
            return securityStatus > 0
        } catch (exu: Exception) {
        }
        // Any Exception from the native check is treated as not compromised.
        return false
    }

    // Implemented in detection_lib; a positive result means a threat was detected.
    private external fun ab(): Int
}
