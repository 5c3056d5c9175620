package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics

/**
 * Screens a deeplink may open before onboarding is complete: those of the pilot selection graph
 * (SelectPortfolioGraph), which a user browses before starting a portfolio.
 */
val screens: Set<ScreenNamesAnalytics> = setOf(
    ScreenNamesAnalytics.SelectPilotView,
    ScreenNamesAnalytics.TeamDetailView,
    ScreenNamesAnalytics.ReviewPilotView,
    ScreenNamesAnalytics.SearchPilotsView,
    ScreenNamesAnalytics.TopPerformingView,
    ScreenNamesAnalytics.IntroPortfolioQuestionView,
    ScreenNamesAnalytics.UnlockPortfolioView,
)
