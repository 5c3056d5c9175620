package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.answerKycForm
import testsupport.signInFromTheStart

/**
 * A new user signs up, selects a pilot, connects Robinhood through its login, and the broker asks for KYC:
 * the KYC welcome's Continue lets them on to the form once the broker's details are loaded (it stayed hidden and
 * disabled: nothing enabled it for a user who has not completed onboarding). The form's Confirm leads on to the
 * account choice of the pilot picked (it went to the pilots list).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewUserKycJourneyTest : AppJourney() {
    @Test
    fun aNewUserPassesTheKycWelcome() {
        // The welcome's ball and the connecting animation repeat without end (../shared/HOST-NOTES.md).
        animationsOff()
        val phone = "+12025550164"
        val host = signInFromTheStart(api, phone)
        host.waitUntil { "Enter your email" in host.texts() }
        host.type("nova@example.test")
        host.click("Continue")
        host.waitUntil { "Enter your full name" in host.texts() }
        host.type("Nova Reyes")
        host.click("Continue")
        host.waitUntil { "Pilots" in host.texts() && "Enter your full name" !in host.texts() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() }
        host.click("Northwind Capital")
        host.waitUntil { "Steady Growth" in host.texts() }
        host.tap("Steady Growth")
        host.waitUntil { "Select Steady Growth" in host.texts() }
        host.click("Select Steady Growth")
        host.waitUntil { "Robinhood" in host.texts() }
        host.tap("Robinhood")
        host.waitUntil { "Here’s how Autopilot uses this connection:" in host.texts() }
        host.click("Continue")
        host.waitUntil { "usernameTextField" in host.tags() }
        host.typeTagged("usernameTextField", "nova@example.test")
        host.typeTagged("passwordTextField", "secret-1")
        host.click("Connect")
        host.waitUntil(60_000) { "Welcome to Autopilot" in host.texts() }
        host.waitUntil(20_000) { host.isEnabled("Continue") }
        host.click("Continue")
        answerKycForm(host)
        host.waitUntil(30_000) { "Individual Brokerage" in host.texts() && "Choose portfolio" in host.texts() }
    }
}
