/*
 * Holds the additional setup screen's UI state as one value; isEnableInjectCredentials defaults to
 * null as a third value beside true and false.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError

data class AdditionalSetupUiState(
    val isEnabledButton: Boolean = false,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val isEnableInjectCredentials: Boolean? = null,
)
