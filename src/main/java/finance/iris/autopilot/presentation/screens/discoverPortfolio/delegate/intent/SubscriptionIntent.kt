/*
 * Holds a single subscription intent, and LoadData forces an update unless it is given false.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent

sealed class SubscriptionIntent {
    data class LoadData(val forceUpdate: Boolean = true): SubscriptionIntent()
}
