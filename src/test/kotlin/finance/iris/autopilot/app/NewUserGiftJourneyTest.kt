package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.claimGift
import testsupport.signInFromTheStart

/**
 * Sam (+1 202 555 0100) has sent $50 to Nova, a user who has not finished onboarding. Nova signs in,
 * views the gift, shows its amount and claims it; "Done" then goes home, as the gift screen's code names (with the
 * survey option at its baseline, which has no survey pages).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewUserGiftJourneyTest : AppJourney() {
    companion object {
        const val PHONE = "+12025550177"

        @Suppress("UNCHECKED_CAST")
        val gifted = ApiServer(ApiState(
            (ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>).let { seed ->
                seed + mapOf(
                    "users" to seed["users"] as List<Any?> + mapOf(
                        "__typename" to "User", "userKey" to 1003, "firstName" to "Nova", "lastName" to "Reyes", "email" to "nova@example.test",
                        "phoneNumber" to PHONE, "autoPilotOnboardingCompleted" to false, "activeSubscription" to false,
                    ),
                    "gifts" to listOf(mapOf(
                        "__typename" to "Gift", "giftId" to "gift_9c1d", "giverUserKey" to 1001, "receiverUserKey" to 1003,
                        "giverDisplayName" to "Sam R.", "receiverDisplayName" to "Nova R.", "amountCents" to 5000, "status" to "PENDING_CLAIM",
                        "claimedAt" to null, "availableToClaimAt" to "2026-12-01T00:00:00Z", "note" to "Welcome aboard!",
                        "createdAt" to "2026-12-01T09:00:00Z",
                    )),
                )
            },
        ))

        @BeforeClass
        @JvmStatic
        fun startGiftedApi() {
            gifted.start()
        }
    }

    @Test
    fun aNewUserClaimsTheirGiftAndGoesHome() {
        val host = signInFromTheStart(gifted, PHONE)
        host.waitUntil(30_000) { "View gift" in host.texts() }
        host.claimGift()
        host.click("Done")
        host.waitUntil(30_000) { "No portfolios yet" in host.texts() }
    }
}
