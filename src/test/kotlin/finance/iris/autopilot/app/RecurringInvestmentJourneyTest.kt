package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab
import testsupport.subscribedSeed

/**
 * Issue 20's recurring investment job: the profile's list shows the seeded $100.00 monthly investment of Steady Growth,
 * its manage screen shows it from the API, and deleting it there leaves the list empty. Then the list sets up a new one
 * for the pilot: its amount step takes an amount (the user is subscribed to the pilot's team, which a recurring
 * investment asks for). The frequency page after it formats with "cccc", which the host can't (../shared/HOST-NOTES.md).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    }
}
