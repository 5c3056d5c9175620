/*
 * Groups what a web-view step needs: the institution, test and reconnection modes, background
 * visibility, an optional referral and whether the page has loaded.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.utils.ImmutableWrapper

data class WebViewState(
    val currentInstitution: ImmutableWrapper<BrokerName>,
    val isE2ETesting: Boolean,
    val userKey: Int?,
    val isReconnection: Boolean,
    val isWebViewVisibleInBackground: Boolean,
    val referralLink: PromotedBroker?,
    val isPageLoaded: Boolean,
)
