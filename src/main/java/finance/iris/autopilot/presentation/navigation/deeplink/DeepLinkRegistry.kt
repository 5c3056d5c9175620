package finance.iris.autopilot.presentation.navigation.deeplink

import androidx.core.net.toUri
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.deeplink.util.DeepLinkPattern
import finance.iris.autopilot.presentation.navigation.deeplink.util.InterceptedUrl
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import kotlin.reflect.KClass
import kotlinx.serialization.serializer

object DeepLinkRegistry {
    @PublishedApi
    internal val patterns = mutableListOf<DeepLinkPattern<out ScreenRoute>>()
    val interceptedUrls = mutableSetOf<InterceptedUrl>()
    @PublishedApi
    internal val routesByName = mutableMapOf<KClass<out ScreenRoute>, DeepLinkPattern<out ScreenRoute>>()
    @PublishedApi
    internal val routesByUrl = mutableMapOf<String, DeepLinkPattern<out ScreenRoute>>()

    // The links the app builds itself (the push's home and traded-pilot links, DeeplinkAction; the widgets' paywall and
    // trade history links, NavExtension), under every domain the app answers (DeepLinkDomains, the manifest's hosts).
    init {
        register<LandingRoute>("home", ScreenNamesAnalytics.LandingView)
        register<PortfolioDetailRoute>("home/{portfolioKey}/detail", ScreenNamesAnalytics.ReviewPilotView)
        register<PaywallRoute>("landing/{teamKey}/paywall", ScreenNamesAnalytics.PaywallView)
        register<TradeHistoryDetailRoute>(
            "profile/account/history/{triggerHistoryKey}/detail", ScreenNamesAnalytics.TradeHistoryDetailView,
        )
    }

    /**
     * Adds the pattern of [T] at [path] under each of [DeepLinkDomains.domains], in registration order.
     */
    inline fun <reified T : ScreenRoute> register(path: String, analytics: ScreenNamesAnalytics) {
        DeepLinkDomains.domains.forEach { domain ->
            val pattern = DeepLinkPattern(serializer<T>(), "$domain$path".toUri(), analytics)
            patterns.add(pattern)
            routesByName[T::class] = pattern
            routesByUrl["$domain$path"] = pattern
        }
    }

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
