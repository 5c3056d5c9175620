/*
 * User actions and lifecycle requests sent to a portfolio-question intro screen: going back,
 * loading initial data, or answering yes or no.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.intent

sealed class IntroPortfolioQuestionIntent {

    data object NavigateBack : IntroPortfolioQuestionIntent()

    data object LoadInitialData : IntroPortfolioQuestionIntent()

    data object PressedYesButton : IntroPortfolioQuestionIntent()

    data object PressedNoButton : IntroPortfolioQuestionIntent()
}
