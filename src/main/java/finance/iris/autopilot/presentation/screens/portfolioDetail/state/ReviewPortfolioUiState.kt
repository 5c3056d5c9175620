/*
 * Holds the immutable state of the portfolio review screen: loading and button flags, the loaded
 * MainPortfolio, user access, remote-config view options, the open bottom sheet and the current
 * error. Derived values are computed in the class body from mainPortfolio, userAccess and
 * reviewPilotViewOption. Each copy() runs the constructor again, so they always match the new
 * inputs.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInMonths
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.ButtonResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.ReviewPilotThreshold
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import finance.iris.autopilot.utils.ImmutableWrapper

data class ReviewPortfolioUiState(
    val showButtonLoading: Boolean,
    val showPositionsSourceInfo: Boolean,
    val showAllHoldings: Boolean,
    val mainPortfolio: MainPortfolio?,
    val isLoading: Boolean,
    val userAccess: UserPortfolioAccess,
    val autopilotSettingsKey: Int?,
    val typeError: ReviewPortfolioError?,
    val showDisclaimer: Boolean,
    val selectBroker: String = "",
    val portfolioKey: Int,
    val reviewPilotViewOption: ReviewPilotViewOption,
    val typeBottomSheet: InformationReviewPilotState,
    val threshold: ReviewPilotThreshold?,
    val shareOption: ShareOption,
    val isAutoPromptDisclosureEnabled: Boolean,
    val onboardingBrokerageConnectionOption: OnboardingBrokerageConnectionOption,
    val currentHolding: MainPortfolio.CurrentHolding?,
    val isChangeLogEnabled: Boolean,
    val selectPortfolioButtonTitle: ButtonResponse,
    val portfolioSunset: ImmutableWrapper<PortfolioSunsetCopy?>
) {
    /**
     * Each case wraps an AppError, and the case tells the UI which step failed.
     */
    sealed class ReviewPortfolioError {
        data class LoadPortfolio(val error: AppError) : ReviewPortfolioError()
        data class AddPilot(val error: AppError) : ReviewPortfolioError()
        data class InstitutionConnect(val error: AppError) : ReviewPortfolioError()

    }

    /**
     * Body properties like this are not constructor parameters. They stay out of equals, hashCode,
     * toString and copy arguments, and they are null while mainPortfolio is null.
     */
    val autopilotMasterPortfolio: AutoPilotMasterPortfolio? =
        mainPortfolio?.autopilotMasterPortfolio

    val team: TeamItem? = mainPortfolio?.team
    /**
     * Combines the loaded portfolio with the user's access level. It is recalculated on each copy,
     * so a change to either input shows up here.
     */
    val effectiveAccess = PortfolioContentAccess.resolveAccess(
        portfolio = mainPortfolio,
        userAccess = userAccess
    )

    // Autopilots younger than one month show the baseline view if selected, otherwise stats.
    val resolvedViewOption: ReviewPilotViewOption = autopilotMasterPortfolio?.createdAt
        ?.untilNowInMonths()
        .orEmpty()
        .takeIf { it >= 1 }
        ?.let { reviewPilotViewOption }
        ?: when (reviewPilotViewOption) {
            // The elvis branch runs only when takeIf rejects an age below one month. For example,
            // an autopilot that is 0 months old with STATS or any other non-BASELINE option gets
            // STATS, while a 2-month-old one keeps the option as given.
            ReviewPilotViewOption.BASELINE -> ReviewPilotViewOption.BASELINE
            else -> ReviewPilotViewOption.STATS
        }

}
