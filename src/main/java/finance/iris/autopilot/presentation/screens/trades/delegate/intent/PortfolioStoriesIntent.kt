/*
 * Closed set of requests for the portfolio stories logic, where most cases carry an autopilot
 * settings key.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate.intent

sealed class PortfolioStoriesIntent {
  data class LoadAllStories(val forceUpdate: Boolean = false) : PortfolioStoriesIntent()

  data class PressedAutopilotSettings(val autopilotSettingsKey: Int) : PortfolioStoriesIntent()

  data class MarkDotAsViewed(val autopilotSettingsKey: Int): PortfolioStoriesIntent()

  /**
   * isViewed defaults to true, so callers that omit it pass true.
   */
  data class RemoveFromTheQueue(val autopilotSettingsKey: Int, val isViewed: Boolean = true): PortfolioStoriesIntent()

  data object ClearQueue : PortfolioStoriesIntent()
}
