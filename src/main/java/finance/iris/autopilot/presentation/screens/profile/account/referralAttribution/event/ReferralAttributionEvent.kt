/*
 * Navigation outcomes of the referral attribution screen: go home, or open the agreement screen
 * with a portfolio, team and broker.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

sealed class ReferralAttributionEvent {

    data object NavigateHome: ReferralAttributionEvent()

    data class NavigateToLPOAAgreement(
        val portfolioKey: Int,
        val teamKey: Int,
        val brokerName: BrokerName
    ): ReferralAttributionEvent()
}
