package finance.iris.autopilot.presentation.screens.portfolioDetail

/** Passes the given flag through unchanged. */
internal fun isEnabled(enabled: Boolean): Boolean = enabled
