package finance.iris.autopilot.presentation.screens.profile.account.subscription.main

import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.intent.SubscriptionUiIntent

// Kind 0 opens the detail of the given subscription; any other kind opens the upgrade sheet for the given id.
class SubscriptionIntentForwarder(
    private val viewModel: SubscriptionViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * For kind 0, value must be a SubscriptionDetail; for any other kind, it must be an Int. A
     * null or mismatched value throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onProceedIntent(SubscriptionUiIntent.NavigateSubscriptionDetail(value as SubscriptionDetail))
            else -> viewModel.onProceedIntent(SubscriptionUiIntent.OpenUpgradeBottomSheet(value as Int))
        }
    }
}
