package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.common.AppError

/**
 * Additional services (a checkout) count as loading only while one runs; of the flags only the payment-method
 * load begins true.
 */
@Immutable
data class ProcessState(
    val isProductLoading: Boolean = false,
    val isAdditionalServicesLoading: Boolean = false,
    val isConfiguringPaymentSheet: Boolean = false,
    /** True until the default payment method (or, without one, a checkout secret) is fetched. */
    val isPaymentMethodLoading: Boolean = true,
    val error: AppError? = null,
    val isPaymentSuccess: Boolean = false,
    val isAumBottomSheetVisible: Boolean = false,
    val isCancel7DayRefundBottomSheetVisible: Boolean = false,
)
