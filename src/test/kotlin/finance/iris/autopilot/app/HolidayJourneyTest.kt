package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import testsupport.AppJourney
import testsupport.ComposeHost
import testsupport.signInFromTheStart

/** The holiday button: with the holidays season on, the home header's button opens the holidays prompt. */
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
        // In the season home prompts the holidays by itself (once the delegate's pick is the holidays): the user closes
        // the prompt, and waits for home's next pick, which is no longer the holidays.
        val closeHolidays: ComposeHost.() -> Unit = {
            if ("Ask for holidays" in texts()) {
                clickDescribed("Close")
                waitUntil { "Ask for holidays" !in texts() }
            }
        }
        val host = signInFromTheStart(api, closeHolidays)
        val picks = { ShadowLog.getLogsForTag("PromptDelegate").map { it.msg }.filter { it.startsWith("Most priority prompt") } }
        host.waitUntil(60_000) {
            host.closeHolidays()
            picks().isNotEmpty() && "SHOW_HOLIDAY_PROMPT" !in picks().last() && "Ask for Autopilot" in host.texts()
        }
        host.click("Ask for Autopilot")
        host.waitUntil { "Ask for holidays" in host.texts() }
    }
}
