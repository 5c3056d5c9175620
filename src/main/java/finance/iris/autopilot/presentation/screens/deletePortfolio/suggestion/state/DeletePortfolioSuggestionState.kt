/*
 * Holds one immutable snapshot of the suggestion screen: a loading flag, an optional error, the
 * suggestion variant, four portfolio lists in ImmutableWrapper, and an optional TypeTapToReveal
 * selection that defaults to null.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.entity.TypeTapToReveal
import finance.iris.autopilot.utils.ImmutableWrapper

data class DeletePortfolioSuggestionState(
    val isLoading: Boolean,
    val error: AppError?,
    val typeSuggestion: SuggestionScreenOption,

    val top3Performance: ImmutableWrapper<List<MainPortfolio>>,
    val top3SocialProof: ImmutableWrapper<List<MainPortfolio>>,
    val top3Aum: ImmutableWrapper<List<MainPortfolio>>,
    val top3NewestPortfolios: ImmutableWrapper<List<MainPortfolio>>,

    val financialInfoState: TypeTapToReveal? = null,
) {
    /**
     * Derived from typeSuggestion in each new instance, so copy() keeps it in step. It is true
     * only for LEADERBOARD or MYSTERY and is left out of equals, hashCode and toString.
     */
    val isLeaderboardOrMystery =
        typeSuggestion == SuggestionScreenOption.LEADERBOARD || typeSuggestion == SuggestionScreenOption.MYSTERY
}
