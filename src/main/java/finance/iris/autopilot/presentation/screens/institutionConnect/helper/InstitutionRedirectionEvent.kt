/*
 * Defines a closed set of outcomes for redirecting during institution connect, so a `when` over
 * them can be exhaustive without an else branch. Five variants carry only an institution key,
 * while LPOAAgreement carries portfolio, broker, proxy and host details instead.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig

sealed class InstitutionRedirectionEvent {
    data class Success(val institutionKey: Int) : InstitutionRedirectionEvent()
    data class NeedInstitution(val institutionKey: Int) : InstitutionRedirectionEvent()
    data class MissingDetails(val institutionKey: Int) : InstitutionRedirectionEvent()
    data class ReconnectBrokerError(val institutionKey: Int) : InstitutionRedirectionEvent()
    data class Mismatch(val institutionKey: Int) : InstitutionRedirectionEvent()
    /**
     * Unlike its siblings it holds no institution key; portfolioName, proxyConfig and hostOverride
     * may each be null.
     */
    data class LPOAAgreement(
        val shouldRedirectToRia: Boolean,
        val portfolioKey: Int,
        val brokerName: BrokerName,
        val portfolioName: String?,
        val proxyConfig: ProxyConfig?,
        val hostOverride: String?
    ) : InstitutionRedirectionEvent()
}
