/*
 * Navigation events a portfolio-question intro screen can emit: go back, open portfolio search, or
 * open portfolio discovery.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.event

sealed class IntroPortfolioQuestionEvent {

    data object NavigateBack : IntroPortfolioQuestionEvent()

    data object NavigateToSearchPortfolio : IntroPortfolioQuestionEvent()

    data object NavigateToDiscoverPortfolio : IntroPortfolioQuestionEvent()
}
