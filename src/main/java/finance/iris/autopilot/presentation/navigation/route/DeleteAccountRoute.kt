/*
 * Declares the serializable Delete Account destination in the account-profile graph, with its
 * sign-in flag and analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * A serializable object representing the Delete Account screen.
 */
@Serializable
object DeleteAccountRoute : AccountProfileGraph {
  /**
   * Fixed at false for this route, whereas DeleteInformationRoute returns true.
   */
  override val requireAuth: Boolean
    get() = false
  
  override val screenName: ScreenNamesAnalytics
    get() = ScreenNamesAnalytics.DeleteAccountView
}
