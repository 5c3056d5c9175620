package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.answerKycForm
import testsupport.signInFromTheStart

/**
 * The seeded user without KYC (their connected broker asks for it) is sent by home's incomplete-KYC prompt
 * to the KYC welcome, answers the form (investment questions, ownership and broker-dealer questions, birthday, the
 * address typed by hand; name, phone and email pass their checks from the account), confirms the review with the RIA
 * and electronic consent agreements, and the API then holds that KYC. The address form refuses an empty
 * city, and the review's Confirm goes home. Jordan's Tech Momentum (high risk) awaits confirmation, so the
 * medium risk answered opens the risk mismatch screen first; its acknowledge (disabled at rest) leads home.
 * Home then stays, without the welcome again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycJourneyTest : AppJourney() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val pilotApi = ApiServer(ApiState(
            (ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>).let { seed ->
                val slaves = seed["slavePortfolios"] as List<Map<String, Any?>>
                seed + ("slavePortfolios" to slaves + (slaves[0] + mapOf(
                    "autoPilotSettingsKey" to 9002, "slaveUserKey" to 1002, "slavePortfolioKey" to 7003, "masterPortfolioKey" to 502,
                    "teamKey" to 52, "brokerName" to "ROBINHOOD", "portfolioConfirmationRequired" to true, "failedTransferData" to null,
                    "portfolioRestrictions" to emptyList<Any>(),
                )))
            },
        ))

        @BeforeClass
        @JvmStatic
        fun startPilotApi() {
            pilotApi.start()
        }
    }

    @Test
    fun theUserWithoutKycCompletesTheKycForm() {
        // The welcome and the form animate without end (../shared/HOST-NOTES.md).
        animationsOff()
        val phone = "+12025550123"
        val host = signInFromTheStart(pilotApi, phone)
        // The welcome loads the broker's details before its button lets the user on.
        host.waitUntil(60_000) { "Confirm details" in host.texts() }
        host.waitUntil(30_000) { runCatching { host.click("Confirm details") }.isSuccess }
        answerKycForm(host)
        host.waitUntil(20_000) { pilotApi.state.kyc(phone) != null }
        // The review leaves only once the agreements are signed (a failed signing keeps it, with its error).
        host.waitUntil(20_000) { "reviewInformationConfirmButton" !in host.tags() }
        host.waitUntil(20_000) { "1 portfolio has a different risk level" in host.texts() }
        host.click("I acknowledge 1 portfolio has a different risk level")
        // Home (Confirm went back one screen, to the address form).
        host.waitUntil(20_000) { "Tech Momentum" in host.texts() && "1 portfolio has a different risk level" !in host.texts() }
        assertFalse(host.tags().toString(), "address1TextField" in host.tags())
        // Home stays, and its prompt does not open the KYC welcome again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            host.idle()
            assertFalse(host.texts().toString(), "Confirm details" in host.texts() || "Tech Momentum" !in host.texts())
        }
        val kyc = checkNotNull(pilotApi.state.kyc(phone))
        assertEquals(kyc.toString(), listOf("GROW", "MEDIUM", "RANGE_25K_TO_50K", "RANGE_50K_TO_100K", false, "1988-09-09"),
            listOf(kyc["generalInvestmentObjective"], kyc["riskLevel"], kyc["liquidNetWorth"], kyc["annualIncome"],
                kyc["own5PercentOfPubliclyTradedCompany"], kyc["birthday"]))
        assertEquals(listOf("12 Elm St", "Albany", "NY", "12207", "Jordan", "jordan@example.test"),
            listOf(kyc["address1"], kyc["city"], kyc["state"], kyc["zipCode"], kyc["firstName"], kyc["email"]))
    }
}
