/*
 * Fetches the saved alarm for the institution only when the screen is reconnecting; otherwise, or
 * when the use case fails, the result is null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.institution.LoadAlarmByBrokerNameUseCase

internal suspend fun loadInitialAlarm(
    viewModel: InstitutionConnectViewModel,
) = if (viewModel.storeUiState.value.isReconnection) {
    // The key comes from the screen arguments, or else is looked up from the broker name in the
    // current state, falling back through orEmpty().
    viewModel.loadAlarmByBrokerNameUseCase(
        LoadAlarmByBrokerNameUseCase.Params(
            institutionKey = viewModel.args.institutionKey ?: viewModel.getInstitutionKeyInReconnectionState(
                brokerName = viewModel.storeUiState.value.institution,
            ).orEmpty(),
        ),
    ).getOrNull()
} else {
    null
}
