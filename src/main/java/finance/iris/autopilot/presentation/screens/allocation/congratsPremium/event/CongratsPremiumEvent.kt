/*
 * Defines the closed set of one-off actions the congrats-premium screen can emit; being sealed, a
 * `when` over it can cover every case without an else branch, and each navigation case carries the
 * keys, source or broker its target needs.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource

sealed class CongratsPremiumEvent {
    data object ScrollMorePressed : CongratsPremiumEvent()
    data class NavigateToPortfolio(
        val portfolioKey: Int,
    ) : CongratsPremiumEvent()

    data class NavigateToHome(
        val source: PricingFlowSource,
    ) : CongratsPremiumEvent()

    data class NavigateToTeam(
        val teamKey: Int,
    ) : CongratsPremiumEvent()

    data class NavigateToNotification(
        val source: PricingFlowSource,
    ) : CongratsPremiumEvent()

    data class NavigateToLPOAAgreement(
        val portfolioKey: Int,
        val teamKey: Int,
        val brokerName: BrokerName,
    ) : CongratsPremiumEvent()

    data class NavigateToReferralAttributed(
        val teamKey: Int,
        val autopilotSettings: Int?,
        val isOnboarding: Boolean,
    ) : CongratsPremiumEvent()
}
