package finance.iris.autopilot.presentation.navigation.route

import androidx.navigation.navDeepLink
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Маршрут детального экрана раздела «Торговая история».
 *
 * Параметры:
 * - [triggerHistoryKey] — ключ записи истории, открываемой в детальном просмотре.
 * - [sourceString] — строковое представление источника (используется для сериализации/десериализации).
 *
 * Имя экрана: [ScreenNamesAnalytics.TradeHistoryDetailView].
 */
@Serializable
data class TradeHistoryDetailRoute(
    val triggerHistoryKey: Int,
    val sourceString: String? = null
) : TradeHistoryGraph {

    /**
     * Not serialized; rebuilt from sourceString on every construction, so it survives navigation.
     * A null sourceString or a null result from fromSource yields Account.
     */
    @Transient
    val source = TradeHistoryFlowSource.fromSource(sourceString ?: "") ?: TradeHistoryFlowSource.Account

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TradeHistoryDetailView

    companion object {
        /**
         * Deep link pattern built from this route's serializable fields under the base path.
         */
        private val DEEPLINK = navDeepLink<TradeHistoryDetailRoute>(
            basePath = "https://link.example/TRADE_HISTORY/DETAIL"
        )
    }
}
