/*
 * Serializable institution-connect route carrying an ordinal integer and reported as
 * BetaBrokerPrimerView; unlike the other routes here, it does not override requireAuth.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class BetaBrokerPrimerRoute(
    val ordinal: Int,
) : InstitutionConnect {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.BetaBrokerPrimerView
}
