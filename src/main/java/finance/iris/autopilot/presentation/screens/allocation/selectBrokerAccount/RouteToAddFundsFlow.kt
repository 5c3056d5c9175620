/*
 * Moves the select-broker screen to the increase-buying step by loading add-funds details and
 * state in parallel, then updating the parent, hiding loading and sending a navigation event.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event.SelectBrokerEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public suspend fun SelectBrokerAccountViewModel.routeToAddFundsFlow(
    info: FinancialInfo,
    autopilotSettings: AutopilotSettings,
    controller: SelectBrokerAccountViewModel.LoadingController,
) {
    // If either async call fails, coroutineScope cancels the other and rethrows, so the parent
    // update and navigation are skipped.
    coroutineScope {
        listOf(
            async { addFundsFlowDetails(summary = info) },
            async { addFundsFlowState() }
        ).awaitAll()
        parent.updateInformation(info, autopilotSettings)
        controller.hideLoading.invoke()
        // A null settings key is sent as an empty string.
        _event.send(
            SelectBrokerEvent.NavigateToIncreaseBuying(
                autopilotSettings.autoPilotSettingsKey.orEmpty()
            )
        )
    }
}
