package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Маршрут списка раздела «Торговая история».
 *
 * Параметры:
 * - [autopilotSettingsKey] — ключ настроек автопилота;
 * - [title] — заголовок;
 * - [sourceString] — строковое представление источника.
 *
 * Имя экрана: [ScreenNamesAnalytics.TradeHistoryView].
 */
@Serializable
data class TradeHistoryRoute(
    val autopilotSettingsKey: Int? = null,
    val title: String? = null,
    val sourceString: String? = null
) : TradeHistoryGraph {

    /**
     * Not serialized; recomputed from sourceString. When sourceString is null or fromSource
     * returns null, the fallback is TradeHistoryWidget, not Account as in the detail route.
     */
    @Transient
    val source = TradeHistoryFlowSource.fromSource(sourceString ?: "") ?: TradeHistoryFlowSource.TradeHistoryWidget

    /**
     * Same analytics name whatever the source.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TradeHistoryView
}
