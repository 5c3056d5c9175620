/*
 * A single serializable object with no arguments, in the SelectPortfolioGraph family, that reports
 * IntroPortfolioQuestionView to analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object IntroPortfolioQuestionRoute : SelectPortfolioGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.IntroPortfolioQuestionView
}
