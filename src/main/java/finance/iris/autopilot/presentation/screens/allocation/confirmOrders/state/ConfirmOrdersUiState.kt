/*
 * Holds the confirm-orders screen state as one value whose defaults describe an idle screen: not
 * loading, no error, no sheet open.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc

/**
 * Two sheet fields coexist: a nullable section type, and a bottom-sheet type that uses its None
 * variant rather than null for the closed state.
 */
data class ConfirmOrdersUiState(
    val isLoading: Boolean = false,
    val error: AppError? = null,

    val typeSectionSheet: ConfirmOrderSectionType? = null,

    val userKyc: InstitutionKyc? = null,
    val mismatchRiskLevel: MismatchRiskTolerance? = null,
    val companyImageUrl: String? = null,

    val isPullToRefresh: Boolean = false,
    val refreshButtonVisible: Boolean = false,

    val isRestrictedDisclaimerVisible: Boolean = false,
    val typeBottomSheet: ConfirmationBottomSheetType = ConfirmationBottomSheetType.None,
)
