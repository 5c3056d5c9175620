/*
 * Immutable screen state holding a loading flag and at most one PaymentMethod, which stays null
 * until set.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.state

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

data class DetailPaymentUiState(
    val isLoading: Boolean = false,
    val paymentMethods: PaymentMethod? = null,
)
