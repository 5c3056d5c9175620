/*
 * Carries the immutable data that a broker-connection screen renders from, with no behaviour of
 * its own.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state

import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

/**
 * Every field is required, so each copy must supply the beta broker list, the nullable referral
 * and prioritized broker, the connection option and all six Boolean flags.
 */
data class ConnectYourBrokerState(
    val brokersInBeta: List<BrokerName>,
    val isUSBadgeEnabled: Boolean,
    val isBetaBrokerPrimerEnabled: Boolean,
    val referralLink: PromotedBroker?,
    val showPromotedBottomSheet: Boolean,
    val currentlyPrioritizeBrokerage: BrokerName?,
    val isBrokeragePromotionBannerEnabled: Boolean,
    val onboardingBrokerageConnectionOption: OnboardingBrokerageConnectionOption,
    val isMoreOptionsVisible: Boolean,
    val isOnboardingComplete: Boolean,
)
