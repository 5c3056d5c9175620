/*
 * Intents for the autopilot screen state: loading initial data for an optional portfolio key,
 * selecting a settings entry, handling portfolio actions, adding another broker, and dismissing
 * two bottom sheets.
 */
package finance.iris.autopilot.presentation.screens.delegate.intent

import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction

sealed class PilotStateIntent {
	data class LoadInitialData(val portfolioKey: Int?) : PilotStateIntent()
	data class SelectCurrentSlave(val autopilotSettings: Int) : PilotStateIntent()
	data class HandlePortfolioAction(val action: PortfolioAction) : PilotStateIntent()
	data object AddOtherBroker : PilotStateIntent()
	data object DismissTradingBottomSheet : PilotStateIntent()
	data object DismissLPOABottomSheet : PilotStateIntent()
}
