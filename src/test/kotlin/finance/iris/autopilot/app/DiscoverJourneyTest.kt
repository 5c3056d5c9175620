package finance.iris.autopilot.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.ComposeHost
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * From the start: the discover tab (it crashed on its tabs' infinite height), its risk filter (an
 * applied filter's load came within 2 s of the first and was dropped, so its loading never ended), a portfolio's page
 * header and the followed pilot's options sheet on it, and its search. Animations are off, as a device's developer
 * option sets them (the loading rows shimmer).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun riskFilterOn() {
            api.state.setRemoteConfig("discover_portfolio_risk_filter_enabled", true)
        }
    }

    @Test
    fun theSignedInUserOpensDiscoverSeesThePilotsAndSearchesForOne() {
        animationsOff()
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Dividends" in host.texts() && "Sort and filter" in host.texts() }
        // One tab a category, and a tapped category lists its own pilots only (its load had merged every
        // category's).
        assertEquals(host.texts().toString(), 1, host.texts().count { it == "Dividends" })
        host.click("Technology")
        host.waitUntil { "Tech Momentum" in host.texts() }
        assertFalse(runCatching { host.waitUntil(5_000) { "Steady Growth" in host.texts() } }.isSuccess)
        host.click("Dividends")
        host.waitUntil { "Steady Growth" in host.texts() }
        // The risk filter: Low applied, the sheet closes on the list again and tells the filter changed.
        host.click("Sort and filter")
        host.waitUntil { "Apply" in host.texts() }
        host.click("Low")
        host.click("Apply")
        host.waitUntil(30_000) { "Apply" !in host.texts() && "Filter updated" in host.texts() && "Steady Growth" in host.texts() }
        // A portfolio's page: its header names it, and its back button returns to discover.
        host.click("Steady Growth")
        host.waitUntil { "mainTitleSteady Growth" in host.tags() && "Go back" in host.descriptions() }
        // The followed pilot's options sheet: once settled at its partial place, a finger drags it open from its title
        // (open is more than the 50 px it may be pulled past its top place), it stays open while the user looks at its
        // menu (it had flipped between open and partial), and a tap on its title row settles it back at its partial place.
        host.waitUntil { "APCard_title" in host.tags() }
        look(host) { true }
        val partial = titleBounds(host)
        dragUp(host, partial.center.x, partial.center.y, 1200f)
        host.waitUntil { titleBounds(host).top < partial.top - 100 }
        look(host) { titleBounds(host).top < partial.top - 100 }
        host.clickTagged("APCard_title")
        host.waitUntil(10_000) { titleBounds(host).top == partial.top }
        host.clickDescribed("Go back")
        host.waitUntil { "mainTitleSteady Growth" !in host.tags() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() }
        host.clickDescribed("Search")
        host.type("Circuit")
        host.waitUntil(30_000) { "Circuit Research" in host.texts() && "Northwind Capital" !in host.texts() }
    }

    /** A second of the user's looking, as the sheet's settling counts it (it waits on the real clock); [held] holds throughout. */
    private fun look(host: ComposeHost, held: () -> Boolean) {
        val end = System.currentTimeMillis() + 1_000
        host.waitUntil { check(held()) { "the sheet moved by itself: ${titleBounds(host)}" }; System.currentTimeMillis() > end }
    }

    private fun composeRoot(host: ComposeHost): ViewRootForTest {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(host.activity.window.decorView)!!
    }

    private fun titleBounds(host: ComposeHost): Rect {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "APCard_title" } ?: node.children.firstNotNullOfOrNull(::find)
        return find(composeRoot(host).semanticsOwner.unmergedRootSemanticsNode)!!.boundsInWindow
    }

    /** A finger pressed at ([x], [y]) and moved [distance] px up in ten steps, then lifted. */
    private fun dragUp(host: ComposeHost, x: Float, y: Float, distance: Float) {
        val view = composeRoot(host).view
        val down = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - distance * step / 10, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            host.idle(10)
        }
        host.idle()
    }
}
