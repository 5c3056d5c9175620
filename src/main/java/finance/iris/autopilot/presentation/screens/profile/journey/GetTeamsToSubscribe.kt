/*
 * Builds the unlock-trading sheet from the teams behind the user's cached slave autopilot
 * portfolios. Team keys are read from those portfolios and passed through distinctBy. Each key is
 * then looked up in the team cache in its own async job on the caller's scope, and the results are
 * awaited together.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamFromCacheUseCase
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun UserJourneyDelegateImpl.getTeamsToSubscribe(
    scope: CoroutineScope,
): JourneyTypeSheet.UnlockTrading {
    // If the portfolio cache gives null, the chain goes on with an empty list, so the sheet is
    // built with no teams.
    return slavePortfolioFromCacheUseCase.invoke(NoRequest())
        .getOrNull()
        ?.let { portfolios ->
            val slaveAutoPilotPortfolios = portfolios.slaveAutoPilotPortfolios.orEmpty()
            slaveAutoPilotPortfolios.map { it.teamKey }
        }
        .orEmpty()
        .distinctBy { it }
        // Teams are loaded from cache in parallel
        .map { teamKey ->
            scope.async {
                // A lookup that yields null is dropped by filterNotNull below instead of failing
                // the whole sheet.
                getTeamFromCacheUseCase.invoke(GetTeamFromCacheUseCase.Params(teamKey = teamKey.toInt())).getOrNull()
            }
        }
        .awaitAll()
        .filterNotNull()
        .let { teams ->
            JourneyTypeSheet.UnlockTrading(teams = teams)
        }
}
