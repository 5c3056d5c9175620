/*
 * Serializable parent graph for the LPOA flow that carries the flow's launch arguments as route
 * fields. The proxy and host override default to null, so callers may omit them.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import kotlinx.serialization.Serializable

@Serializable
data class LPOAGraph(
    val type: LPOAGraphType,
    val shouldRedirectRIA: Boolean,
    val navigateUpEnabled: Boolean,
    val brokerName: BrokerName,
    val portfolioKey: Int,
    val proxy: ProxyConfig? = null,
    val hostOverride: String? = null,
) : LPOAFlow, ParentGraph {
    /**
     * The graph has no screen name of its own.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
    /**
     * Entering the graph opens the agreement screen first.
     */
    override val startRoute: ScreenRoute
        get() = LPOAAgreementRoute
    /**
     * Unlike KycUpdateRoute, this graph requires authentication.
     */
    override val requireAuth: Boolean
        get() = true
}
