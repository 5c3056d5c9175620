package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerCreationAccountEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerCreationAccountStatus

/**
 * Tracks where an in-app broker account creation stands and reports each status for the broker
 * set in brokerName.
 */
internal class BrokerAccountCreationAnalytics {

    /** Waiting for the first page, account creation under way, then completed. */
    enum class Phase {
        AwaitingFirstContent,
        Initiated,
        CompletedSuccess,
    }

    var phase: Phase = Phase.AwaitingFirstContent

    var brokerName: String = ""

    fun reportStatus(status: BrokerCreationAccountStatus) {
        (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).track(
            BrokerCreationAccountEvent(brokerName = brokerName, status = status)
        )
    }
}
