package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

/**
 * Issue 20's recurring investment job: the profile's list shows the seeded $100.00 monthly investment of Steady Growth,
 * its manage screen shows it from the API, and deleting it there leaves the list empty.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurringInvestmentJourneyTest : AppJourney() {
    @Test
    fun theListsManageScreenShowsAndDeletesTheRecurringInvestment() {
        val host = openProfileTab(api)
        host.tap("Recurring investments")
        host.waitUntil(30_000) { "Steady Growth" in host.texts() }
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
    }
}
