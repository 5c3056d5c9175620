package finance.iris.autopilot.app

import org.junit.Test
import testsupport.AppJourney
import testsupport.signInFromTheStart
import testsupport.startSplashInitialization

/**
 * The broker token refresh: the start refreshes the connected broker that the API says needs it (the seeded
 * Schwab), sending the seed's method to the broker's token endpoint, and reports the answer back to the API.
 */
class TokenRefreshJourneyTest : AppJourney() {
    @Test
    fun theStartRefreshesTheConnectedBrokersTokenWithTheSeedsMethod() {
        val host = signInFromTheStart(api)
        startSplashInitialization()
        host.waitUntil(30_000) { "POST /brokers/schwab/oauth/token" in api.state.brokerRequests }
    }
}
