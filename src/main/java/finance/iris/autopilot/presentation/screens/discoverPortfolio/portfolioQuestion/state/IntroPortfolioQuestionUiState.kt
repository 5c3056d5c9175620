package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state

import finance.iris.autopilot.utils.ImmutableWrapper

data class IntroPortfolioQuestionUiState(
    val isLoading: Boolean = false,
    val teamsImages: ImmutableWrapper<List<String>> = ImmutableWrapper(emptyList()),
) {
    /**
     * Equality compares only teamsImages, so states differing just in isLoading compare equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other is IntroPortfolioQuestionUiState &&
                       teamsImages == other.teamsImages
               -> true

        else   -> false
    }
}
