/*
 * Three argument-less intents as data object singletons, matchable exhaustively in a when.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees.intent

sealed class TradingFeesIntent {

    data object SeeTradingFees: TradingFeesIntent()
    data object PressedContinue: TradingFeesIntent()
    data object NavigateBack: TradingFeesIntent()
}
