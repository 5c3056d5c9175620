/*
 * Holds the form screen's click-enable flag and progress; a default instance is clickable at
 * ProgressState.Initial.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.state

import finance.iris.autopilot.presentation.screens.kyc.form.entity.ProgressState

data class KycFormUiState(
    val enabledOnClick: Boolean = true,
    val state: ProgressState = ProgressState.Initial,
)
