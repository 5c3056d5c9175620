package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.AppJourney
import testsupport.openProfileTab
import testsupport.subscribedSeed

/**
 * The recurring investment journey: the profile's list shows the seeded $100.00 monthly investment of Steady Growth,
 * its manage screen shows it from the API, and deleting it there leaves the list empty. Then the list sets up a new one
 * for the pilot: its amount step takes an amount (the user is subscribed to the pilot's team, which a recurring
 * investment asks for). It goes on through the frequency page, review and confirm to the confirmation screen, whose
 * Continue leads to the new investment's manage screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HostWeekday::class])
class RecurringInvestmentJourneyTest : AppJourney() {
    companion object {
        val subscribed = ApiServer(ApiState(subscribedSeed()))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.start()
        }
    }

    @Test
    fun theListsManageScreenDeletesTheRecurringInvestmentAndTheListSetsUpANewOne() {
        val host = openProfileTab(subscribed)
        host.tap("Recurring investments")
        // The seeded investment is ACTIVE and its pilot's team subscribed: the row has no INACTIVE badge.
        host.waitUntil(30_000) { listOf("$100.00 • Monthly", "Steady Growth").all { it in host.texts() } && "INACTIVE" !in host.texts() }
        host.tap("Steady Growth")
        host.waitUntil(30_000) { "Next investment" in host.texts() && "Unknown" !in host.texts() }
        assertTrue(host.texts().toString(), "$100.00" in host.texts())
        host.tap("Delete recurring investment?")
        host.waitUntil { "Delete" in host.texts() }
        host.click("Delete")
        host.waitUntil(30_000) { "Next investment" !in host.texts() }
        // The API no longer lists it: the profile's list is empty.
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 2) }.isSuccess }
        host.tap("Recurring investments")
        host.waitUntil(30_000) { "No recurring investments" in host.texts() }
        // A new one for the pilot starts at its amount.
        host.click("New recurring investment")
        host.waitUntil(30_000) { "Steady Growth" in host.texts() }
        host.click("Steady Growth")
        host.waitUntil(30_000) { "Choose amount" in host.texts() }
        assertFalse(host.isEnabled("Set up recurring investments"))
        host.type("50")
        host.waitUntil { "50" in host.texts() && host.isEnabled("Set up recurring investments") }
        host.click("Set up recurring investments")
        host.waitUntil(30_000) { "Choose frequency" in host.texts() }
        host.click("Continue")
        host.waitUntil(30_000) { listOf("Review details", "Steady Growth", "$50.00").all { it in host.texts() } }
        host.click("Confirm")
        host.waitUntil(30_000) { "Recurring investment confirmed" in host.texts() && "+$50.00" in host.texts() }
        // Continue is the screen's only exit: a finger's tap on it leads on (a fill-max-size timeline box
        // had taken all the height and left the button none to tap).
        host.tap("Continue")
        host.waitUntil(30_000) { "Next investment" in host.texts() && "Recurring investment confirmed" !in host.texts() }
    }
}

/**
 * The device's stand-alone weekday ("cccc"), which the JVM's SimpleDateFormat refuses (../shared/HOST-NOTES.md). In
 * English it reads as the weekday ("EEEE"), so the frequency page renders here as on a device.
 */
@Implements(className = "finance.iris.autopilot.common.DateKtKt", isInAndroidSdk = false)
class HostWeekday {
    companion object {
        @JvmStatic
        @Implementation
        fun toFormattedWeekday(date: Date): String =
            SimpleDateFormat("EEEE", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(date)
    }
}
