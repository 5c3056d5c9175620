/*
 * Argument-free serializable destination in the RIA graph; the only data it supplies is its fixed
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object EDCAgreementRoute : RiaGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.EdcSignatureAgreement
}
