/*
 * Fetches one team by id from the manager's team repository.
 */
package finance.iris.autopilot.presentation.background.service

internal suspend fun loadTeamById(
    manager: SplashBackgroundTaskManager,
    teamId: Int,
) = manager.teamRepository.getTeamById(teamId)
