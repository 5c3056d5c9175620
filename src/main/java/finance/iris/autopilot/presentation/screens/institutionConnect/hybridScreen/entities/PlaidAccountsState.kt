/*
 * Holds the account list, loading flag and error for an accounts view; the defaults mean no
 * accounts, not loading and no error.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * accounts is wrapped in ImmutableWrapper, and its default wraps an empty list rather than null.
 */
data class PlaidAccountsState(
    val accounts: ImmutableWrapper<List<Props.Accounts>> = ImmutableWrapper(emptyList()),
    val isLoading: Boolean = false,
    val errorMessage: AppError? = null
)
