/*
 * Implements SubscriptionDelegate with a constant state and an intent handler that discards every
 * intent.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private class PreviewStocksSubscriptionDelegate : SubscriptionDelegate {
    /**
     * Each access returns a new MutableStateFlow holding SubscriptionState(null, false, null), and
     * no caller can push a change into it.
     */
    override val subscriptionState: StateFlow<SubscriptionState>
        get() = MutableStateFlow(
            SubscriptionState(null, false, null)
        )

    override fun proceedIntentSubscription(intent: SubscriptionIntent) = Unit

}
