/*
 * Holds the loading flag, error and login tokens for a web-view step. The defaults start empty,
 * with expiresIn at 0.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError

data class WebViewStepUiState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val username: String = "",
    val accessToken: String = "",
    val refreshToken: String = "",
    val deviceId: String = "",
    val expiresIn: Int = 0,
)
