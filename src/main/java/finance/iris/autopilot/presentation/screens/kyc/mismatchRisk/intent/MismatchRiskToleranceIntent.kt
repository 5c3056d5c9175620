/*
 * User actions sent to the screen: loading data, accepting or denying an item, deleting
 * portfolios, acknowledging them, closing the bottom sheet and dismissing an error.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent

sealed class MismatchRiskToleranceIntent {
    data object CloseBottomSheet : MismatchRiskToleranceIntent()
    data object AcknowledgePortfolios : MismatchRiskToleranceIntent()
    data object LoadInitialData : MismatchRiskToleranceIntent()
    /**
     * Accept and deny both pick the item by its integer master portfolio key.
     */
    data class AcceptRiskTolerance(val masterPortfolioKey: Int) : MismatchRiskToleranceIntent()
    data class DeniedRiskTolerance(val masterPortfolioKey: Int) : MismatchRiskToleranceIntent()
    /**
     * Pressing delete is kept apart from confirming or cancelling it, which leaves room for a
     * confirmation step between them.
     */
    data object PressDeletePortfolio : MismatchRiskToleranceIntent()
    data object PressConfirmDeletePortfolio : MismatchRiskToleranceIntent()
    data object PressCancelDeletePortfolio : MismatchRiskToleranceIntent()
    data object DismissError : MismatchRiskToleranceIntent()
}
