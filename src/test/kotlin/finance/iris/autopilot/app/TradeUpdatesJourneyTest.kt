package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * With the floating tab bar style, the pilot on home draws the floating action bar, whose Withdraw opens the
 * withdraw flow; the pilot's page shows its 3 newest trade updates and See more, which lists all 4; the newest update's
 * detail shows each position's change in percent, the position sold to 0% among the closed ones. Animations are off, as
 * a device's developer option sets them (../shared/HOST-NOTES.md).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TradeUpdatesJourneyTest : AppJourney() {
    companion object {
        /** The seed with two more trade updates of Steady Growth (501) after its two. */
        @Suppress("UNCHECKED_CAST")
        val updated = ApiServer(ApiState(
            (ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>)
                .also { seed ->
                    fun template(key: Int, at: String, description: String, vararg allocations: Pair<Int, Double>) = mapOf(
                        "allocationTemplateKey" to key, "portfolioKey" to 501, "createdAt" to at, "updatedAt" to at,
                        "description" to description, "contentKey" to null,
                        "allocations" to allocations.mapIndexed { i, (asset, percentage) ->
                            mapOf("allocationKey" to key * 10 + i, "assetKey" to asset, "percentage" to percentage, "description" to null)
                        },
                    )
                    // The failed transfer was submitted in the year's last week, which the week-based year counts in the next.
                    ((seed["slavePortfolios"] as List<Any?>)[0] as Map<String, Any?>)["failedTransferData"]
                        .let { (it as MutableMap<String, Any?>)["submittedAt"] = "2025-12-29T16:00:00Z" }
                    (seed["allocationTemplates"] as MutableList<Any?>).addAll(listOf(
                        template(2103, "2026-12-03T15:00:00Z", "Added to Microsoft, trimmed healthcare.", 1 to 0.3, 2 to 0.35, 4 to 0.2, 6 to 0.15),
                        template(2104, "2026-12-08T15:00:00Z", "Cut Exxon, bought Nvidia.", 1 to 0.3, 2 to 0.35, 6 to 0.1, 5 to 0.25),
                    ))
                },
        ))

        @BeforeClass
        @JvmStatic
        fun startUpdatedApi() {
            updated.state.setRemoteConfig("portfolio_detail_actions_style", "floatingTabBar")
            updated.state.setRemoteConfig("master_changelog_enabled", true)
            updated.start()
        }
    }

    @Test
    fun theFloatingBarActsAndTheTradeUpdatesListAndOpen() {
        animationsOff()
        val host = signInFromTheStart(updated)
        // The seed's notice and failed transfer open sheets over home: the user dismisses them.
        host.waitUntil { "Adding money failed" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().any { "on 12/29/2025 to" in it })
        host.waitUntil { "Got it" !in host.texts() || run { host.click("Got it"); false } }
        host.click("Steady Growth")
        // The floating bar (it was three text buttons the bar was never drawn for): its Withdraw opens the withdraw flow.
        host.waitUntil { listOf("Add money", "Withdraw", "Recurring", "More").all { it in host.texts() } }
        host.click("Withdraw")
        host.waitUntil { "You have $890.00 in this portfolio" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        // The pilot's page (a tap on its card, below the header's title): 3 of its 4 trade updates, and See more (nothing
        // set it) lists them all.
        host.waitUntil { "Recurring" in host.texts() }
        host.click("Steady Growth", last = true)
        host.waitUntil { "Cut Exxon, bought Nvidia." in host.texts() && "See more" in host.texts() }
        host.click("See more")
        host.waitUntil { "Quarterly rebalance." in host.texts() }
        // The newest update's detail: each position's change in percent (they showed the fractions), Exxon closed.
        host.click("Cut Exxon, bought Nvidia.")
        host.waitUntil {
            host.texts().containsAll(listOf("New Positions", "NVDA", "25%", "Closed Positions", "XOM", "20%", "0%",
                "Decreased Positions", "JNJ", "15%", "10%", "Unchanged Positions", "AAPL", "30%", "MSFT", "35%"))
        }
    }
}
