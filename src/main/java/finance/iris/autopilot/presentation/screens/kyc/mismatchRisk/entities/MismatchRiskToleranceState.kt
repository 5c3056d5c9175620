/*
 * Immutable screen state for the risk-tolerance mismatch screen: the full item list, the accepted
 * and denied subsets, loading and error status, and the flags for the bottom sheet, the
 * delete-confirmation dialog and whether the screen was opened from KYC.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.utils.ImmutableWrapper

data class MismatchRiskToleranceState(
    val mismatchRiskTolerance: ImmutableWrapper<List<MismatchRiskTolerance>> = ImmutableWrapper(emptyList()),
    val accepted: ImmutableWrapper<List<MismatchRiskTolerance>> = ImmutableWrapper(emptyList()),
    val denied: ImmutableWrapper<List<MismatchRiskTolerance>> = ImmutableWrapper(emptyList()),
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isBottomSheetVisible: Boolean = false,
    val isConfirmDeletePortfolioDialogVisible: Boolean = false,
    val isFromKyc: Boolean = false
) {
    /**
     * True only when nothing is loading, the bottom sheet is hidden and the delete-confirmation
     * dialog is hidden.
     */
    val isInteractive: Boolean
        get() = !isLoading && !isBottomSheetVisible && !isConfirmDeletePortfolioDialogVisible
}
