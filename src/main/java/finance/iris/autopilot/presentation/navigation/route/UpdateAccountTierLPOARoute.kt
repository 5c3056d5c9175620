/*
 * Serializable navigation destination that carries a broker name and account tier as arguments,
 * and reports that it requires authentication and which analytics screen it is.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountTierLPOARoute(
    val brokerName: BrokerName,
    val accountTier: AccountTier
) : ScreenRoute, NavGraph {
    /**
     * A getter rather than a stored field, so every instance answers true whatever its broker or
     * tier.
     */
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.UpdateAccountTierLPOAView
}
