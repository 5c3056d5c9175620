/*
 * Implements SubscriptionDelegate as a no-op: the state is constant, and proceedIntentSubscription
 * returns Unit for any intent.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private class PreviewSubscriptionDelegate : SubscriptionDelegate {
    /**
     * The getter builds a separate flow on each read, so collectors holding different reads never
     * observe one shared instance.
     */
    override val subscriptionState: StateFlow<SubscriptionState>
        get() = MutableStateFlow(
            SubscriptionState(null, false, null)
        )

    override fun proceedIntentSubscription(intent: SubscriptionIntent) = Unit

}
