/*
 * Argument-free serializable route for the congratulations screen, shared by add-money and
 * approval flows and always requiring authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object CongratsRoute : AddMoney, ApprovalFlow {
    override val requireAuth: Boolean get() = true

    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.CongratsView
}
