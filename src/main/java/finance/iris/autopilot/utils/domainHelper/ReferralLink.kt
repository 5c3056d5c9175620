package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

/**
 * A null link falls back to a fixed default broker with zero take rate.
 */
fun orDefaultBroker(referralLink: PromotedBroker?) =
    referralLink
        ?: PromotedBroker(
            brokerName = "ROBINHOOD",
            takeRate = 0f,
            referralLink = "https://join.robinhood.com/examplereferrer1"
        )
