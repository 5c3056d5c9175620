/*
 * Moves the select-broker screen to the needs-more-buying-power step by recording analytics,
 * running haptic feedback and setting the parent's confirm action to INITIATE_PILOT in parallel,
 * then updating the parent, hiding loading and sending the event.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event.SelectBrokerEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public suspend fun SelectBrokerAccountViewModel.routeToInsufficientBuyingPower(
    info: FinancialInfo,
    autopilotSettings: AutopilotSettings,
    controller: SelectBrokerAccountViewModel.LoadingController,
) {
    // awaitAll makes sure all three side effects, including the typeConfirmAction assignment,
    // finish before the parent update and the event. A failure cancels the rest and skips
    // navigation.
    coroutineScope {
        listOf(
            async { recordPortfolioSelectedAnalytics(info) },
            async { hapticFeedbackManager.performHapticFeedback() },
            async { parent.typeConfirmAction = TypeConfirmFlowAction.INITIATE_PILOT }
        ).awaitAll()
        parent.updateInformation(info, autopilotSettings)
        controller.hideLoading.invoke()
        _event.send(
            SelectBrokerEvent.NeedsMoreBuyingPower(autopilotSettings.autoPilotSettingsKey.orEmpty())
        )
    }
}
