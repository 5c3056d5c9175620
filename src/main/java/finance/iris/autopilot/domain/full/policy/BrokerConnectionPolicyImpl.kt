/*
 * Chooses how the app connects to each broker: through an in-app or external OAuth URL, a
 * background or foreground browser, or a plain API request. resolve dispatches on the broker name.
 * Webull and Robinhood depend on remote-config flags that are read again on every call, and Webull
 * also depends on the device's current country. Both OAuth helpers build their URL by putting the
 * lowercased enum name into the injected template, so {broker} becomes webull for WEBULL.
 */
package finance.iris.autopilot.domain.full.policy

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.annotations.OauthUrlTemplate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.services.country.CountryProvider
import finance.iris.autopilot.domain.full.utils.isCountryAllowed
import finance.iris.autopilot.domain.full.utils.parseCountryAllowlist

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrokerConnectionPolicyImpl @Inject constructor(
    private val remoteConfig: RemoteConfigService,
    private val countryProvider: CountryProvider,
    @OauthUrlTemplate private val oauthUrlTemplate: String,
) : BrokerConnectionPolicy {

    /**
     * Differs from externalOauthFor only in wrapping the URL as InApp. replace substitutes every
     * {broker} occurrence in the template, not just the first.
     */
    private fun oauthFor(broker: BrokerName) = ConnectionType.Oauth.InApp(
        oauthUrlTemplate.replace("{broker}", broker.name.lowercase())
    )

    private fun externalOauthFor(broker: BrokerName) = ConnectionType.Oauth.External(
        oauthUrlTemplate.replace("{broker}", broker.name.lowercase())
    )

    // Client-side connect takes precedence over the visible browser flow; otherwise fall back to the API.
    private fun resolveRobinhood(): ConnectionType = when {
        // The flags are checked in this order, so when both are on the client-side flag wins and
        // the result is BackgroundBrowser.
        remoteConfig.isConnectRobinhoodFromClientEnabled -> ConnectionType.BackgroundBrowser
        remoteConfig.isEnableBrowserRobinhoodConnect -> ConnectionType.ForegroundBrowser
        else -> ConnectionType.ApiRequest
    }

    // An empty country allowlist enables OAuth everywhere.
    private fun resolveWebull(): ConnectionType {
        // With the Webull OAuth flag off, the country allowlist and the country provider are never
        // consulted.
        if (!remoteConfig.webullOauthEnabled()) return ConnectionType.ApiRequest
        val countries = remoteConfig.webullOauthCountries()
        return when {
            // The raw config string goes to both utilities. A list that parses to empty returns
            // before currentCountry is looked up.
            parseCountryAllowlist(countries).isEmpty() -> externalOauthFor(BrokerName.WEBULL)
            isCountryAllowed(countries, countryProvider.currentCountry()) -> externalOauthFor(BrokerName.WEBULL)
            else -> ConnectionType.ApiRequest
        }
    }

    override fun resolve(broker: BrokerName): ConnectionType {
        // Any broker not named in a branch below falls through to ApiRequest.
        val result = when (broker) {
            BrokerName.WEBULL -> resolveWebull()
            BrokerName.ROBINHOOD -> resolveRobinhood()
            BrokerName.FIDELITY,
            BrokerName.SCHWAB,
            BrokerName.VANGUARD,
            BrokerName.IBKR,
                -> ConnectionType.BackgroundBrowser

            BrokerName.ALPACA,
            BrokerName.PUBLIC,
                -> oauthFor(broker)

            BrokerName.ETORO -> externalOauthFor(broker)

            else -> ConnectionType.ApiRequest
        }
        // Every resolution is reported through logE with the chosen subtype's simple class name,
        // for example WEBULL -> ApiRequest.
        logE("BrokerConnectionPolicy", "$broker -> ${result::class.simpleName}")
        return result
    }
}
