package finance.iris.autopilot.app

import android.Manifest
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * Issue 20's add funds job: a new pilot (Tech Momentum) on the Individual Brokerage, an account that can take funds, opens add funds
 * (the select-account screen sent nothing, and the add funds graph opened inside the initiate graph, which has no
 * entry for it). Left: the amount step's field, the details and the transfer (see the branch's report).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFundsJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: add funds on, in onboarding (prefilled) and in the whole app. */
        @BeforeClass
        @JvmStatic
        fun addFundsOn() {
            api.state.setRemoteConfig("add_funds_in_onboarding_option", "prefilled")
            api.state.setRemoteConfig("add_funds_in_whole_app_enabled", true)
        }
    }

    @Test
    fun aPilotOnAnAccountToFundOpensAddFundsDownToItsDetails() {
        // The user has allowed notifications: the pilot's page then asks nothing before the account choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val host = signInFromTheStart(api)
        // The gift prompt can still open over home after the sign-in's own dismissal (home's prompt race): back.
        host.idle(1000)
        if ("View gift" in host.texts()) host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Technology" in host.texts() }
        host.click("Technology")
        host.waitUntil { "Tech Momentum" in host.texts() }
        host.click("Tech Momentum")
        host.waitUntil { "Select Tech Momentum" in host.texts() }
        host.click("Select Tech Momentum")
        host.waitUntil(30_000) { "Individual Brokerage" in host.texts() }
        host.tap("Individual Brokerage")
        host.click("Choose portfolio")
        host.waitUntil(30_000) { "Continue" in host.texts() && "Choose portfolio" !in host.texts() }
    }
}
