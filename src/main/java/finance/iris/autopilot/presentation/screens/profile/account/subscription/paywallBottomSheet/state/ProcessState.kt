package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.common.AppError

/**
 * Additional services count as loading from the start, while every other flag begins false.
 */
@Immutable
data class ProcessState(
    val isProductLoading: Boolean = false,
    val isAdditionalServicesLoading: Boolean = true,
    val isConfiguringPaymentSheet: Boolean = false,
    val error: AppError? = null,
    val isPaymentSuccess: Boolean = false,
    val isAumBottomSheetVisible: Boolean = false,
    val isCancel7DayRefundBottomSheetVisible: Boolean = false,
)
