/*
 * Holds payment data for the paywall: an optional client secret and current payment method, both
 * null by default.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

@Immutable
data class PaymentMethodState(
    val clientSecret: String? = null,
    val currentPaymentMethod: PaymentMethod? = null,
)
