/*
 * Closed set of four redirection outcomes, so a when expression over them can be checked for
 * exhaustiveness.
 */
package finance.iris.autopilot.domain.full.models.deeplink

sealed class DeepLinkRedirection {
    data class URL(val url: String) : DeepLinkRedirection()
    /**
     * Route is typed Any?, so any value or null is accepted.
     */
    data class DirectByRoute(val route: Any?) : DeepLinkRedirection()
    data class DirectEntity(val type: UserDeeplinkResponse.EntityType?) : DeepLinkRedirection()
    data class Callback(val url: String) : DeepLinkRedirection()
}
