package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * A serializable object representing the Create Brokerage account screen.
 */
@Serializable
object CreateBrokerageRoute : InstitutionConnect {
    
    /**
     * Reports the same analytics screen name as CreateSpecificBrokerageAccountArgs, so events from
     * these two routes look identical.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.CreateBrokerageAccountView
}
