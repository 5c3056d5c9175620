/*
 * Chooses the user-agent string for a broker web session. IBKR and ETORO share one hard-coded
 * mobile string, and other brokers fall back to the platform WebView default.
 * resolveEngineUserAgent also weighs the engine type and a host-supplied value, and it can return
 * null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.content.Context
import android.webkit.WebSettings
import com.telnero.core.EngineType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.normalizeUserAgent

/**
 * Broker-specific user-agent overrides for BrowserEngine.
 */
object BrokerUserAgentResolver {
    fun getUserAgent(context: Context, broker: BrokerName): String {
        val override = when (broker) {
            BrokerName.IBKR -> IBKR_COMPACT_MOBILE_USER_AGENT
            BrokerName.ETORO -> IBKR_COMPACT_MOBILE_USER_AGENT
            else -> null
        }

        // Unlike resolveEngineUserAgent, this returns the default without applying
        // normalizeUserAgent().
        return override ?: WebSettings.getDefaultUserAgent(context)
    }

    fun resolveEngineUserAgent(
        context: Context,
        broker: BrokerName,
        engineType: EngineType,
        hostResolvedUserAgent: String?,
    ): String? {
        // GECKO returns null before the broker is checked, so even IBKR and ETORO get no override
        // on that engine.
        if (engineType == EngineType.GECKO) {
            return null
        }

        // For other brokers, a non-null hostResolvedUserAgent wins, and the normalized WebView
        // default is used only when it is null.
        return when (broker) {
            BrokerName.IBKR -> IBKR_COMPACT_MOBILE_USER_AGENT
            BrokerName.ETORO -> IBKR_COMPACT_MOBILE_USER_AGENT
            else -> hostResolvedUserAgent ?: WebSettings.getDefaultUserAgent(context).normalizeUserAgent()
        }
    }

    private const val IBKR_COMPACT_MOBILE_USER_AGENT =
        "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
}
