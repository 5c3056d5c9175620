/*
 * Reacts to a downtime flag after a 500 ms pause. A true flag always redirects to maintenance. A
 * false flag, while maintenance is on, refetches remote config and updates the destination if
 * maintenance is now off.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import kotlinx.coroutines.delay

private suspend fun MainViewModel.handleDowntimeChange(it: Boolean) {
    delay(500)
    val isMaintenanceMode = isMaintenanceEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty()
    // Example: with maintenance on and the flag false, it refetches; with maintenance off and the
    // flag false, nothing happens.
    if (isMaintenanceMode && !it) {
        // Refresh remote config and leave maintenance only if it is now off
        remoteConfigService.fetchAllRemoteConfig(true)
        if (!isMaintenanceEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty()) {
            updateCurrentDestination()
        }
    } else if (it) {
        redirectToMaintenance()
    }
}
