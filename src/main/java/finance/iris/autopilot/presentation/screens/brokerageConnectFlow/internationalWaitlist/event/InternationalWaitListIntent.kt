/*
 * Lists the user actions the waitlist screen sends upward for handling, one intent per action.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event

import finance.iris.autopilot.domain.full.models.broker.MonetaryRange

sealed class InternationalWaitListIntent {
    data object OnLoadTransactions: InternationalWaitListIntent()
    data object OpenDialogAmount: InternationalWaitListIntent()
    /**
     * transaction is the chosen range, or null when the dropdown closes without a pick.
     */
    data class CloseDialogAmount(val transaction: MonetaryRange?): InternationalWaitListIntent()
    data object OnRequestNewFeature: InternationalWaitListIntent()
    data object DismissErrorDialog: InternationalWaitListIntent()
}
