/*
 * Holds the allocation screen's state and derives from the entered amount text whether continuing
 * is allowed.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import unnamed.Constant

data class AddFundsAllocationState(
    val currentAmount: String = "",
    val isBuyingPowerBottomSheetVisible: Boolean = false,
    val externalBrokerDetails: ExternalBrokerDetails? = null,
    val error: AppError? = null,
    val isUpdateAmountEnabled: Boolean = false,
    val isLoading: Boolean = false,
) {
    /**
     * Declared in the class body, so it is left out of equals, copy and toString.
     */
    val minimumAmount: Double = Constant.primaryLimit
    /**
     * Text that fails to parse, such as "" or "1,5", gives null, so the result then depends on
     * what orEmpty returns.
     */
    val isContinueEnabled: Boolean = currentAmount.toDoubleOrNull().orEmpty() >= minimumAmount
}
