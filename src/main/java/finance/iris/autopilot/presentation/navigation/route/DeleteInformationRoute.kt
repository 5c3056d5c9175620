/*
 * Declares the Delete Information destination in the Delete Portfolio graph; as a data object it
 * gets a toString that prints its own name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * A serializable object representing the Delete Information screen.
 */
@Serializable
data object DeleteInformationRoute : DeletePortfolio {
  /**
   * Fixed at true, the opposite of DeleteAccountRoute.
   */
  override val requireAuth: Boolean
    get() = true
  
  override val screenName: ScreenNamesAnalytics
    get() = ScreenNamesAnalytics.DeletePilotInfoView
}
