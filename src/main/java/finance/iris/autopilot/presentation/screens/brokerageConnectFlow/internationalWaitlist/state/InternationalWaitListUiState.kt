/*
 * Holds the immutable snapshot the waitlist content renders. Its defaults describe an idle,
 * closed, empty form with no selection, so the notify button starts disabled.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange

data class InternationalWaitListUiState(
    val isLoadingButton: Boolean = false,
    val amountsTransactions: List<MonetaryRange> = emptyList(),
    val currentAmountSelected: MonetaryRange? = null,
    val isOpenDialogAmount: Boolean = false,
    val errorMessage: AppError? = null
)
