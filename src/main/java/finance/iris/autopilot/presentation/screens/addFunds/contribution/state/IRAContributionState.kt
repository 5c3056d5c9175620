/*
 * Holds the immutable UI state of the IRA contribution screen; every field defaults to null or
 * false, so an empty instance stands for nothing loaded, selected or shown.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails

data class IRAContributionState(
    val externalBrokerDetails: ExternalBrokerDetails? = null,
    val selectedContributionType: ContributionType? = null,
    val selectTaxYear: Int? = null,
    val isLoadingFirstTime: Boolean = false,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isBottomSheetInfoVisible: Boolean = false,
)
