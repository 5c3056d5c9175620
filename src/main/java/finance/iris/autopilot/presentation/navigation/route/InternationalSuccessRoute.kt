/*
 * Singleton route for the international success screen in the institution-connect flow.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics

import kotlinx.serialization.Serializable

@Serializable
object InternationalSuccessRoute : InstitutionConnect {
    /**
     * Null means this screen reports no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
