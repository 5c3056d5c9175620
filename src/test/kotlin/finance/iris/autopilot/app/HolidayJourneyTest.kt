package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** Job 5's holiday button: with the holidays season on, the home header's button opens the holidays prompt. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HolidayJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: the app keeps the remote config it fetched first for the rest of the process. */
        @BeforeClass
        @JvmStatic
        fun holidaysSeason() {
            api.state.setRemoteConfig("autopilot_holidays_enabled", true)
        }
    }

    @Test
    fun holidayButtonInTheHomeHeaderOpensTheHolidaysPrompt() {
        val host = signInFromTheStart(api)
        // In the season home prompts the holidays once by itself; the user goes back to home's header.
        host.waitUntil { "Ask for Autopilot" in host.texts() || "Ask for holidays" in host.texts() }
        if ("Ask for holidays" in host.texts()) host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Ask for Autopilot" in host.texts() }
        host.click("Ask for Autopilot")
        host.waitUntil { "Ask for holidays" in host.texts() }
    }
}
