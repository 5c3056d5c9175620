/*
 * Serializable auth-flow destination for phone entry, prefilled with "+1" and new-account mode by
 * default, needing no sign-in and reporting VerificationView to analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumberInputRoute(val phoneNumber: String = "+1", val isNewAccount: Boolean = true): AuthGraph {
    override val requireAuth: Boolean get() = false
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.VerificationView
}
