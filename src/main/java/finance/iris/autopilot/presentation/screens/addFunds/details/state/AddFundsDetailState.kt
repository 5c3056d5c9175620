/*
 * Immutable screen state whose two derived flags are body properties, so each copy() recomputes
 * them from externalBrokerDetails.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails

data class AddFundsDetailState(
    val externalBrokerDetails: ExternalBrokerDetails? = null,
    val selectedCurrentAccount: ExternalBrokerAccount? = null,
    val isLoadingFirstTime: Boolean = false,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isBottomSheetInfoVisible: Boolean = false
) {

    /**
     * False when the details, or their account list, is null or empty.
     */
    val hasAccounts =
        !externalBrokerDetails?.accounts.isNullOrEmpty()

    /**
     * A missing details, portfolio or account type gives null, which orEmpty maps to a non-null
     * Boolean; only ROTH_IRA or TRADITIONAL_IRA give true.
     */
    val isIraAccount: Boolean =
        externalBrokerDetails?.portfolio?.accountType
            ?.let { it == AccountType.ROTH_IRA || it == AccountType.TRADITIONAL_IRA }
            .orEmpty()
}
