package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.signInFromTheStart

/**
 * With the store review on in the remote config and the user's earlier feedback within its cutoff,
 * home asks "Enjoying the app?"; one star opens the feedback form, and what the user writes there reaches the API. The
 * form then thanks the user (it never did) and closes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewPromptJourneyTest : AppJourney() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val reviewed = ApiServer(ApiState(
            (ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>).also { seed ->
                (seed["users"] as List<MutableMap<String, Any?>>).first { it["userKey"] == 1001 }["lastFeedback"] = mapOf(
                    "__typename" to "UserFeedback", "userKey" to 1001, "feedback" to "Easy to set up.", "feedbackRating" to 5,
                    "createdAt" to "2026-06-01T10:00:00Z",
                )
                // No gift waits: its prompt would open over home too, and going back from it can close the review's.
                (seed as MutableMap<String, Any?>)["gifts"] = emptyList<Any?>()
            },
        ))

        @BeforeClass
        @JvmStatic
        fun storeReviewOn() {
            reviewed.state.setRemoteConfig("operation_constellation_enabled", true)
            reviewed.start()
        }
    }

    @Test
    fun aLowRatingsFeedbackReachesTheApi() {
        val host = signInFromTheStart(reviewed)
        // The seed's notice and failed transfer open sheets over home: the user closes them.
        host.waitUntil(30_000) {
            if ("Got it" in host.texts()) host.click("Got it")
            "Got it" !in host.texts() && "Enjoying the app?" in host.texts()
        }
        host.clickDescribed("Star")
        host.waitUntil(30_000) { "Submit" in host.texts() }
        host.type("The charts load slowly.")
        host.click("Submit")
        host.waitUntil { "Thank you" in host.texts() }
        host.waitUntil { "Thank you" !in host.texts() && "Submit" !in host.texts() }
        host.waitUntil(30_000) { reviewed.state.lastFeedback(AppTestEnv.SEEDED_PHONE)?.get("feedback") == "The charts load slowly." }
    }
}
