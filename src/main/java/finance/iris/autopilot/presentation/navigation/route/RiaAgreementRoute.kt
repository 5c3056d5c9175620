/*
 * Declares a single-instance serializable route for the agreement screen in the RIA graph, with
 * its analytics name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object RiaAgreementRoute: RiaGraph
{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.AgreementView
}
