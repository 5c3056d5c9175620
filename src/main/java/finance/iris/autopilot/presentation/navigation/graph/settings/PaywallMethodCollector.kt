/*
 * Receives flow values and forwards each one to the paywall view model as an intent to update the
 * default payment method.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.intent.PaywallUiIntent
import kotlinx.coroutines.flow.FlowCollector

class PaywallMethodCollector(
    private val viewModel: PaywallViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a non-null PaymentMethod. A null or any other type makes the cast
        // throw, and the exception then leaves the surrounding collect call.
        viewModel.onProceedIntent(
            PaywallUiIntent.UpdateDefaultPaymentMethod(
                payment = value as PaymentMethod
            )
        )
    }
}
