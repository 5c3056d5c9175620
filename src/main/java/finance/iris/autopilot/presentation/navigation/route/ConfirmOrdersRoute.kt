package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * One argument-free route shared by four flows, always requiring authentication.
 */
@Serializable
data object ConfirmOrdersRoute : InitiatePortfolio, AddMoney, SubtractAllocation, AddFunds {
    override val requireAuth: Boolean get() = true
    override val screenName: ScreenNamesAnalytics? get() = null
}
