/*
 * Forwards each flow value to the subscription detail view model as a LoadService intent, using
 * the value as the fromOtherScreen flag.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDetailLoadServiceCollector(
    private val viewModel: SubscriptionDetailViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes the cast throw and stops collection.
        viewModel.onProceedIntent(
            SubscriptionDetailUiIntent.LoadService(
                fromOtherScreen = value as Boolean
            )
        )
    }
}
