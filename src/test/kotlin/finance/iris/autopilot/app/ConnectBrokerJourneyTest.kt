package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.seededUserToken
import testsupport.selectDiscoverPilot

/**
 * From the start: a new pilot's account choice offers "Connect another broker" (its route had no entry outside the
 * connect graph); from the connect list the user picks Robinhood, goes through its security-info step (it drew only its
 * footer) and its native login; the API then holds Robinhood connected and the login ends without the time-out error
 * its connecting animation showed on success; after the success sheet the user is back at the account choice.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectBrokerJourneyTest : AppJourney() {
    @Test
    fun aBrokerPickedFromTheConnectListIsConnectedThroughItsLogin() {
        // Animations off, as a device's developer option sets them: the connecting waves and dots repeat without end,
        // and the host's frames followed them at one clock time.
        animationsOff()
        val host = selectDiscoverPilot(api)
        host.waitUntil(30_000) { "Connect another broker" in host.texts() }
        host.click("Connect another broker")
        host.waitUntil { "Robinhood" in host.texts() }
        host.tap("Robinhood")
        host.waitUntil { "Here’s how Autopilot uses this connection:" in host.texts() }
        host.click("Continue")
        host.waitUntil { "usernameTextField" in host.tags() }
        host.typeTagged("usernameTextField", "sam@example.test")
        host.typeTagged("passwordTextField", "secret-1")
        host.click("Connect")
        // Connected: the API holds Robinhood connected, and the connecting animation ends in its success sheet (it timed out).
        val token = seededUserToken(api)
        host.waitUntil(60_000) { "ROBINHOOD=CONNECTED" in institutions(token) && "LOGIN_VIEW" !in host.tags() }
        assertTrue(host.texts().toString(), "The connection timed out" !in host.texts())
        // After the success sheet the user is back at the pilot's account choice (the login waited for the password
        // save offer's answer, and the screen stayed blank).
        host.waitUntil(20_000) { "Select a portfolio" in host.texts() && "choosePortfolioButton" in host.tags() }
    }

    /** The institutions of the seeded user as the API replacement holds them, as NAME=STATUS. */
    private fun institutions(token: String): String =
        (((api.state.answer(token, "{ institutionsGet(input: {}) { institutions { institutionName connectionStatus } } }", null, emptyMap())["data"]
            as Map<*, *>)["institutionsGet"] as Map<*, *>)["institutions"] as List<*>)
            .joinToString { (it as Map<*, *>).let { i -> "${i["institutionName"]}=${i["connectionStatus"]}" } }
}
