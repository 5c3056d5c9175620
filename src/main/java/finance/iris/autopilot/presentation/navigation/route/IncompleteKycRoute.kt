/*
 * Declares a serializable singleton RiaGraph route for incomplete KYC that is tracked as
 * KYCInitialWelcomeView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object IncompleteKycRoute: RiaGraph {
    /**
     * Defers to the default in RiaGraph, so the auth rule changes only where RiaGraph defines it.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KYCInitialWelcomeView
}
