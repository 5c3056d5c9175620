package finance.iris.autopilot.presentation.navigation.deeplink

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.deeplink.util.DeepLinkPattern
import finance.iris.autopilot.presentation.navigation.deeplink.util.InterceptedUrl
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import kotlin.reflect.KClass

object DeepLinkRegistry {
    @PublishedApi
    internal val patterns = mutableListOf<DeepLinkPattern<out ScreenRoute>>()
    val interceptedUrls = mutableSetOf<InterceptedUrl>()
    @PublishedApi
    internal val routesByName = mutableMapOf<KClass<out ScreenRoute>, DeepLinkPattern<out ScreenRoute>>()
    @PublishedApi
    internal val routesByUrl = mutableMapOf<String, DeepLinkPattern<out ScreenRoute>>()

    /**
     * Clears all cached routes and patterns.
     */
    fun clearAll() {
        // A DeepLinkHandler that already exists keeps its own copy of the patterns and is
        // unaffected.
        interceptedUrls.clear()
        routesByName.clear()
        routesByUrl.clear()
        patterns.clear()
    }

    /**
     * Return ordered list.
     */
    fun snapshotPatterns(): List<DeepLinkPattern<out ScreenRoute>> {
        // Returns a copy in registration order, which is the order DeepLinkHandler tries patterns.
        return patterns.toList()
    }

    fun addInterceptedUrl(screenNameAnalytics: ScreenNamesAnalytics) {
        interceptedUrls.add(InterceptedUrl(screenNameAnalytics))
    }

}
