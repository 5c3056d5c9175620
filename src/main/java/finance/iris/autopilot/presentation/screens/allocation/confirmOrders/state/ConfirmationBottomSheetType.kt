/*
 * Lists which bottom sheet the confirm-orders screen can show, each variant carrying the one value
 * it is built from.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance

/**
 * Sealed, so a when over these variants can be exhaustive; None means no sheet and is the UI
 * state's default.
 */
sealed class ConfirmationBottomSheetType {
    object None : ConfirmationBottomSheetType()
    data class AssetInformation(val asset: Asset) : ConfirmationBottomSheetType()
    data class Restricted(val restricted: PortfolioRestriction) : ConfirmationBottomSheetType()
    /**
     * Blacklist carries an Asset just as AssetInformation does, so only the variant tells the two
     * apart.
     */
    data class Blacklist(val asset: Asset) : ConfirmationBottomSheetType()
    data class Explanation(val type: ConfirmOrderSectionType) : ConfirmationBottomSheetType()
    data class RiskToleranceMismatch(val mismatchRiskTolerance: MismatchRiskTolerance) :
        ConfirmationBottomSheetType()
}
