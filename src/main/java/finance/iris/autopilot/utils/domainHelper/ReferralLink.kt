/*
 * Returns the receiver unchanged, or when it is null, a fixed default promoted broker with zero
 * credit and a preset referral link.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

fun PromotedBroker?.orDefaultBroker() =
    this
        ?: PromotedBroker(
            brokerName = "ROBINHOOD",
            creditAmount = 0f,
            referralLink = "https://join.robinhood.com/examplereferrer1"
        )
