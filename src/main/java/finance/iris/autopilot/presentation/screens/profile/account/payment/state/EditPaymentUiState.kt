/*
 * Immutable state for the edit payment screen; every field has a default, so EditPaymentUiState()
 * is the initial state and changes are made with copy.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.utils.ImmutableWrapper

data class EditPaymentUiState(
    val isLoading: Boolean = false,
    val paymentMethods: ImmutableWrapper<List<PaymentMethod>>? = null,
    val error: AppError? = null,
    val loadingWithText: String? = null,
    val clientSecret: String? = null,
    val showDialogPaymentMethod : Boolean = false,
    val currentPaymentMethodSelected : PaymentMethod? = null,
    val valueKey: String? = null,
)
