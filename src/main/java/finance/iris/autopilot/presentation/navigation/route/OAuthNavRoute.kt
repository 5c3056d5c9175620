package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Route for the OAuth institution connection screen.
 *
 * @param instanceId A unique ID, randomly generated for each route instance unless given.
 */
@Serializable
data class OAuthNavRoute(
    val brokerName: String,
    val isReconnection: Boolean = false,
    val url: String?,
    val instanceId: String = UUID.randomUUID().toString()
) : InstitutionConnect {
    /**
     * Computed on every access and the same for reconnections and first connections, whatever
     * brokerName or url hold.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.OAuthInstitutionConnectView
}
