/*
 * Exposes subscription state as a read-only StateFlow and takes subscription intents through one
 * method.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.flow.StateFlow

interface SubscriptionDelegate {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    val subscriptionState: StateFlow<SubscriptionState>
    fun proceedIntentSubscription(intent: SubscriptionIntent)
}
