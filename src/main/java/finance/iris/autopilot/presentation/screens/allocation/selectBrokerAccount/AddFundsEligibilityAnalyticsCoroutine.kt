/*
 * Records an analytics event when the user is eligible to add funds to one account, reading the
 * view model's current state at the time of the run. Eligibility is judged against the
 * institutions that the state lists as able to add funds, and an ineligible user produces no
 * event.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.EligibleAddFundsLessBpEvent
import finance.iris.autopilot.sdk.mobile.schema.EligibleAddFundsMoreBpEvent

class AddFundsEligibilityAnalyticsCoroutine(
    private val viewModel: SelectBrokerAccountViewModel,
    private val info: FinancialInfo,
    private val amount: Double
) {
    suspend fun run() {
        // A null institution list is treated as empty, so the eligibility check still runs instead
        // of being skipped.
        val institutionAvailableToAddFunds =
            viewModel.stateFlow.value.institutionAvailableToAddFunds.value ?: emptyList()
        val isUserEligible = viewModel.isUserEligibleForAddFunds(info, institutionAvailableToAddFunds)
        if (isUserEligible) {
            val analyticsClient =
                MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl
            // The threshold is inclusive: with a constantValue of 100, an amount of 100 tracks the
            // More event and 99.99 tracks the Less event.
            analyticsClient.track(
                if (amount >= viewModel.stateFlow.value.constantValue) {
                    EligibleAddFundsMoreBpEvent()
                } else {
                    EligibleAddFundsLessBpEvent()
                }
            )
        }
    }
}
