/*
 * Argument-free destination for the shareable congratulations screen, which requires sign-in.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object ShareableCongratsRoute : InitiatePortfolio {
    override val requireAuth: Boolean
        get() = true

    /**
     * Null means this screen reports no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
