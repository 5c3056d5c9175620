/*
 * Serializable route holding a target url and a retry count, which defaults to zero when the
 * caller omits it.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics

import kotlinx.serialization.Serializable

@Serializable
data class LPOALoadingSequenceRoute(
    val numberRetry: Int = 0,
    val url: String
) : LPOAFlow {

    /**
     * Uses the LPOAFlow default for authentication.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LPOALoadingSequenceView
}
