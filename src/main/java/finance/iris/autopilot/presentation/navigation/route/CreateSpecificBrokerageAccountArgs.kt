package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * A serializable data class representing the navigation arguments for Create Brokerage account screen.
 *
 * @property brokerName The name of the broker
 * @property enableSkipButton Whether to enable the skip button (defaults to true)
 */
@Serializable
data class CreateSpecificBrokerageAccountArgs(
  val brokerName: String,
  val enableSkipButton: Boolean = true ,
) : InstitutionConnect {

  /**
   * Shares CreateBrokerageAccountView with CreateBrokerageRoute, and brokerName is not part of it,
   * so analytics cannot tell which broker or which route was shown.
   */
  override val screenName: ScreenNamesAnalytics
    get() = ScreenNamesAnalytics.CreateBrokerageAccountView
}
