/*
 * Passes each value received from a flow to the upgrade to yearly view model as an
 * UpdateTemporalPaymentMethod intent.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent
import kotlinx.coroutines.flow.FlowCollector

class UpgradeToYearlyPaymentCollector(private val model: UpgradeToYearlyViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a non-null PaymentMethod, because anything else makes this cast throw
        // and stops the collection.
        val method = value as PaymentMethod
        val intent = UpgradeToYearlyIntent.UpdateTemporalPaymentMethod(method)
        model.onProceedIntent(intent)
    }
}
