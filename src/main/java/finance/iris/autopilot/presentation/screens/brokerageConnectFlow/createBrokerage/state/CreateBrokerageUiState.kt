/*
 * Holds the state of the brokerage picker: the route arguments, the promotion flag, an optional
 * promoted broker, the broker currently loading and a default list of four brokers. The visible
 * list is derived from these and leaves out the promoted broker when it is listed.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.utils.ImmutableWrapper

data class CreateBrokerageUiState(
    val args: CreateBrokerageRoute,
    val isBrokeragePromotionBannerEnabled : Boolean,
    val referralLink: PromotedBroker? = null,
    val loadingBroker: BrokerName? = null,
    val brokers: ImmutableWrapper<List<BrokerName>> = ImmutableWrapper(
        listOf(
            BrokerName.PUBLIC,
            BrokerName.ROBINHOOD,
            BrokerName.WEBULL,
            BrokerName.SCHWAB
        )
    )
) {
    /**
     * This is true only when the flag is on, a promoted broker exists and that broker is in
     * brokers. For example, with referralLink.broker = WEBULL and the default list,
     * filteredBrokers becomes PUBLIC, ROBINHOOD, SCHWAB.
     */
    val isPromotedBrokerListed =
        isBrokeragePromotionBannerEnabled && referralLink !=null && brokers.value.contains(referralLink.broker)

    // The promoted broker is shown in its own banner, so it is left out of the regular list
    val filteredBrokers = if (isPromotedBrokerListed) {
        brokers.value.filter { it != referralLink?.broker }
    } else {
        brokers.value
    }
}
