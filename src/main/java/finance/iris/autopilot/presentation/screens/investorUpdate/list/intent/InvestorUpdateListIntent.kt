package finance.iris.autopilot.presentation.screens.investorUpdate.list.intent

/**
 * User intent for the Investor Update List screen
 */
sealed class InvestorUpdateListIntent {
    /**
     * Emitted when the user taps an update; contentKey names the pressed entry as an Int rather
     * than passing the Content object itself.
     */
    data class PressedInvestorUpdate(val contentKey: Int): InvestorUpdateListIntent()

    /** Navigate back to previous screen */
    data object NavigateBack : InvestorUpdateListIntent()

    /** Initial load of investor updates */
    data object InitialLoad : InvestorUpdateListIntent()

    /** Refresh investor updates list */
    data object Refresh : InvestorUpdateListIntent()

    /** Load more investor updates (pagination) */
    data object LoadMore : InvestorUpdateListIntent()


    /** Clear any error state */
    data object ClearError : InvestorUpdateListIntent()
}
