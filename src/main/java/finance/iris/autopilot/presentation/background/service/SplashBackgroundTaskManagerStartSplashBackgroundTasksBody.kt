/*
 * Starts the splash background work by delegating to the manager's initialization.
 */
package finance.iris.autopilot.presentation.background.service

internal suspend fun startSplashBackgroundTasksBody(manager: SplashBackgroundTaskManager) {
    manager.performInitialization()
}
