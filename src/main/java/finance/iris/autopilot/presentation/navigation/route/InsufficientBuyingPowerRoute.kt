/*
 * Singleton route for the insufficient buying power screen in the portfolio-initiation flow,
 * marked as needing authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics

import kotlinx.serialization.Serializable

@Serializable
data object InsufficientBuyingPowerRoute : InitiatePortfolio {
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InsufficientBuyingPowerView
}
