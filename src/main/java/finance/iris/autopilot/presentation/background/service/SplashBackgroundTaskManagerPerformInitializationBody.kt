/*
 * Reads the locally stored user, picks a user type and runs that type's tasks. It then marks
 * initialization COMPLETED, including when no user is stored.
 */
package finance.iris.autopilot.presentation.background.service

import finance.iris.autopilot.domain.base.utils.logE

internal suspend fun performInitializationBody(manager: SplashBackgroundTaskManager) {
    val user = manager.userRepository.getUserFromLocal()
    // Order matters: dummy is checked before onboarding state.
    when {
        user?.isDummyUser() == true -> {
            manager.executeTasksForUser(SplashBackgroundTaskManager.UserType.DUMMY)
        }

        user?.isOnboardingComplete() == false -> {
            manager.executeTasksForUser(SplashBackgroundTaskManager.UserType.ONBOARDING_INCOMPLETE)
        }

        (user == null || user.isOnboardingComplete() == false) -> {
            logE("SplashBackgroundTaskManager", "No user found in local storage")
        }

        else -> {
            manager.executeTasksForUser(SplashBackgroundTaskManager.UserType.ONBOARDING_COMPLETE)
        }
    }
    // This line is skipped if executeTasksForUser throws.
    manager._initializationState.value = InitializationState.COMPLETED
}
