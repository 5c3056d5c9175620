package finance.iris.autopilot.presentation.background.service

/**
 * Only delegates to performInitialization and adds nothing of its own.
 */
private suspend fun startSplashBackgroundTasksBody(manager: SplashBackgroundTaskManager) {
    manager.performInitialization()
}
