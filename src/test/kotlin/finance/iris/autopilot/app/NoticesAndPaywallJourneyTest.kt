package finance.iris.autopilot.app

import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.signInFromTheStart

/**
 * The home header's holiday button and the market notice's more-detail screen, each from the start with the seeded user
 * signed in. The holidays season is on for the whole class (the app keeps the remote config it fetched first for the
 * rest of the process); the notice is added by the last test, so it runs last.
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class NoticesAndPaywallJourneyTest {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
            api.state.setRemoteConfig("autopilot_holidays_enabled", true)
        }
    }

    @Test
    fun holidayButtonInTheHomeHeaderOpensTheHolidaysPrompt() {
        val host = signInFromTheStart(api)
        host.waitUntil { "Ask for Autopilot" in host.texts() }
        host.click("Ask for Autopilot")
        host.waitUntil { "Ask for holidays" in host.texts() }
    }

    @Test
    fun theMarketNoticeMoreDetailGotItGoesBack() {
        api.state.addNotice("ENGAGE_HOOD_MODE")
        val host = signInFromTheStart(api)
        host.waitUntil { "Learn more" in host.texts() }
        host.click("Learn more")
        host.waitUntil { "Trade Approvals are Temporarily Required" in host.texts() }
        host.click("Trade Approvals are Temporarily Required")
        host.waitUntil { "More About Temporary Trade Approvals" in host.texts() }
        host.click("Got it")
        host.waitUntil { "More About Temporary Trade Approvals" !in host.texts() }
        assertTrue(host.texts().toString(), "Steady Growth" in host.texts())
    }
}
