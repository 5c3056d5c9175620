/*
 * Holds the values for the screen that offers an account at one chosen broker: referral link,
 * credit amount, signup URL option, skip-button availability and two loading flags.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.BrokerSignupURLOption

data class CreateSpecificBrokerageAccountState(
    val brokerName: BrokerName,
    val referralLink: String?,
    val isSkipButtonEnabled: Boolean,
    val creditAmount: Float?,
    val signupURLOption: BrokerSignupURLOption?,
    val isLoadingSignupURL: Boolean,
    val invisibleLoading: Boolean,
)
