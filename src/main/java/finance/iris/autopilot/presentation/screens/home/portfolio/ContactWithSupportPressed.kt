/*
 * Handles a press on contact support. It first reads whether Intercom is enabled, then sends a
 * ContactWithSupport event, but only when a trading state exists. The event carries that flag, the
 * slave portfolio's autopilot settings key in a list, and the trading state.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

internal suspend fun PortfolioDetailDelegateImpl.contactWithSupportPressed() {
    // A failed call or a missing success value falls back through orEmpty instead of throwing.
    val isIntercomEnabled = dependency.isIntercomEnabledUseCase(NoRequest())
        .getOrNull()
        ?.success
        .orEmpty()
    // With a null tradingState no event is sent, though the Intercom flag was already queried.
    // Inside run, this refers to the trading state.
    mutableUiState.value.tradingState?.run {
        val autopilotSettings =
            listOf(mutableUiState.value.slavePortfolio.value?.autoPilotSettingsKey.orEmpty())
        eventChannel.send(
            PortfolioDetailUiEvent.ContactWithSupport(
                isIntercomEnabled,
                autopilotSettings,
                this,
            )
        )
    }
}
