/*
 * Reads the current notification permission state for the refresh coordinator and logs how long
 * the read took.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Data task for notification permission state.
 */
internal suspend fun DataRefreshCoordinator.notificationDeferred(): NotificationPermissionState {
    val notificationStartTime = System.currentTimeMillis()
    // Reads permissionState.value once, so the result is a snapshot taken at call time. Unlike the
    // sibling tasks, there is no empty fallback here.
    return notificationRepository.get().permissionState.value.also {
        ComposeGraphqlHelpers.logLongMessage("Group C - Notification permission: ", "ms", System.currentTimeMillis() - notificationStartTime, "DataRefreshCoordinator")
    }
}
