/*
 * Defines the one-off actions the home screen can emit: mostly navigations, plus contacting
 * support, deleting a pilot and approval or widget notices. Because the class is sealed, a when
 * over HomeUiEvent can be exhaustive, so adding a subclass forces such handlers to cover it.
 * Objects carry no data, while data classes carry the keys the target needs.
 */
package finance.iris.autopilot.presentation.screens.home.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource

sealed class HomeUiEvent {
  data object NavigateToTradesQueue : HomeUiEvent()

  data object NavigateToRemainingTrades : HomeUiEvent()

  data class NavigateToPaywall(val teamId: Int, val type: PricingFlowSource) : HomeUiEvent()

  data object NavigateToAutopilotHolidaysPrompt : HomeUiEvent()

  /**
   * bannerType and message are nullable, so a handler must cope with either being absent.
   */
  data class ContactSupport(
    val isIntercomEnabled: Boolean,
    val autopilotSettingsKeys: List<Int>,
    val bannerType: TradingState?,
    val message: String?,
  ) : HomeUiEvent()

  data class NavigateToLPOAAgreement(
    val portfolioKey: Int,
    val teamKey: Int,
    val lpoaStatus: LPOAStatus,
    val brokerName: BrokerName?,
  ) : HomeUiEvent()

  data class NavigateToUpgradeToYearly(val teamKey: Int, val source: UpgradePromptSource) :
    HomeUiEvent()

  data class DeletePilot(val autopilotSettings: Int) : HomeUiEvent()

  data object NavigateApprovalFlow : HomeUiEvent()

  data object ReminderApprovalFlowSuccess : HomeUiEvent()

  data object WidgetDiscoverabilityVisible : HomeUiEvent()
}
