package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.CookieSource

/**
 * Captured cookie headers keyed by [CookieSource]; the companion gives the
 * ordered list of sources each broker supports.
 */
data class BrokerCookieSources(
    val byKey: Map<CookieSource, String> = emptyMap()
) {

    /** Whether a non-blank cookie header was captured for [source]. */
    fun hasCookie(source: CookieSource): Boolean = byKey[source].orEmpty().isNotBlank()

    companion object {
        fun sourcesFor(broker: BrokerName): List<CookieSource> = when (broker) {
            // IBKR alone puts AUTH_ADD first and SCRIPT before BROWSER_ENGINE. Other brokers,
            // except ROBINHOOD, list BROWSER_ENGINE then SCRIPT.
            BrokerName.IBKR -> listOf(
                CookieSource.AUTH_ADD,
                CookieSource.SCRIPT,
                CookieSource.BROWSER_ENGINE
            )

            // ROBINHOOD supports no cookie source, so it gets an empty list rather than null.
            BrokerName.ROBINHOOD -> emptyList()
            else -> listOf(CookieSource.BROWSER_ENGINE, CookieSource.SCRIPT)
        }
    }
}
