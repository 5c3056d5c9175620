/*
 * Serializable navigation route for the OTP entry screen, carrying the phone number and an
 * optional challenge id, and naming EnterOTPView for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class OtpVerificationRoute(val phoneNumber: String, val challengeId: String?) : AuthGraph {
    /**
     * Fixed to false, so this route declares no auth requirement.
     */
    override val requireAuth: Boolean get() = false
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.EnterOTPView
}
