/*
 * Wraps one portfolio for display and derives the status flags, sorted positions and a warning key
 * in the constructor, so copy() recomputes them from the new fields.
 */
package finance.iris.autopilot.presentation.screens.home.model

import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.UserBanner

data class PortfolioUIState(
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    val isWarningDotEnabled: Boolean,
    val warningPrompts: List<UserBanner>,
    val isSubscribed: Boolean,
    val isVisibleTapMeOverlay: Boolean,
    val sunsetCopy: PortfolioSunsetCopy?,
) {
    companion object {
        fun PortfolioUIState.withoutTapMeOverlay(): PortfolioUIState {
            return copy(isVisibleTapMeOverlay = false)
        }
    }

    val isDisconnected = isSubscribed && slavePortfolio != null && slavePortfolio.isPortfolioDisconnected()
    /**
     * Largest market value first; a null portfolio or null positions list gives an empty list.
     */
    val sortedPositions: List<SlaveAutoPilotPortfoliosGet.CurrentPosition> = slavePortfolio?.currentPositions.orEmpty().sortedBy { it.marketValue }.reversed()
    val autoPilotSettingsKey = slavePortfolio?.autoPilotSettingsKey
    val teamKey = slavePortfolio?.teamKey
    val masterTitle = slavePortfolio?.autopilotMasterPortfolio?.title

    /**
     * Ids are sorted and joined with commas, so ids 7 and 3 give "3, 7" whatever order the prompts
     * arrive in.
     */
    val warnings = warningPrompts
        .sortedBy { it.id }
        .joinToString(transform = { it.id.toString() })

    val isDeleting = slavePortfolio?.isDeletingPortfolio() ?: false
    /**
     * A null portfolio counts as active, because both checks then default to false.
     */
    val isActive = !(slavePortfolio?.isDeletingPortfolio() ?: false) && !(slavePortfolio?.isPortfolioDisconnected() ?: false)

}
