package finance.iris.autopilot.presentation.navigation.deeplink.util

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import kotlinx.serialization.KSerializer

/**
 * A pattern that matched a deep link: the route serializer and the arguments parsed from the link.
 */
data class DeepLinkMatchResult(
    val serializer: KSerializer<out ScreenRoute>,
    val arguments: Map<String, Any?>,
    val analytics: ScreenNamesAnalytics,
)
