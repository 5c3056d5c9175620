/*
 * Holds the portfolio-question intro screen's state: a loading flag and a list of team image
 * strings, wrapped in ImmutableWrapper, that defaults to empty.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state

import finance.iris.autopilot.utils.ImmutableWrapper

data class IntroPortfolioQuestionUiState(
    val isLoading: Boolean = false,
    val teamsImages: ImmutableWrapper<List<String>> = ImmutableWrapper(emptyList()),
) {
    /**
     * Equality compares isLoading and teamsImages.
     */
    override fun equals(other: Any?): Boolean = when {
        other is IntroPortfolioQuestionUiState &&
                       isLoading == other.isLoading &&
                       teamsImages == other.teamsImages
               -> true

        else   -> false
    }
}
