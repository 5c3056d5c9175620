/*
 * Describes the two kinds of header a brokerage onboarding page can show: an icon with background
 * and tint colours, or a list of brokers.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state

import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * Because the class is sealed, a when over it covers every case without needing an else branch.
 */
sealed class OnboardingCreateBrokerageHeaderType {

    data class Icon(
        val icon: Int,
        val backgroundColor: Color,
        val tint: Color
    ) : OnboardingCreateBrokerageHeaderType()

    data class Institutions(
        val institutions: List<BrokerName>
    ) : OnboardingCreateBrokerageHeaderType()
}
