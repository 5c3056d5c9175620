package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * Issue 21: the seeded user without KYC (their connected broker asks for it) is sent by home's incomplete-KYC prompt
 * to the KYC welcome, answers the form (investment questions, ownership and broker-dealer questions, birthday, the
 * address typed by hand; name, phone and email pass their checks from the account), confirms the review with the RIA
 * and electronic consent agreements, and the API then holds that KYC. Issue 31: the address form refuses an empty
 * city, and the review's Confirm goes home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycJourneyTest : AppJourney() {
    @Test
    fun theUserWithoutKycCompletesTheKycForm() {
        // The welcome and the form animate without end (../shared/HOST-NOTES.md).
        animationsOff()
        val phone = "+12025550123"
        val host = signInFromTheStart(api, phone)
        // The welcome loads the broker's details before its button lets the user on.
        host.waitUntil(60_000) { "Confirm details" in host.texts() }
        host.waitUntil(30_000) { runCatching { host.click("Confirm details") }.isSuccess }
        val answers = listOf(
            "KYCFormInvestmentObjectiveView" to "GROWOption", "KYCFormRiskToleranceView" to "MEDIUMOption",
            "KYCFormLiquidNetWorthView" to "RANGE_25K_TO_50KOption", "KYCFormAnnualIncomeView" to "RANGE_50K_TO_100KOption",
            "KYCOwnsFivePercentCompanyView" to "falseOption", "KYCBrokerageEmployedByView" to "falseOption",
        )
        for ((page, option) in answers) {
            host.waitUntil { host.tags().firstOrNull() == page }
            host.idle(500)
            host.tapTagged(option)
        }
        host.waitUntil { host.tags().firstOrNull() == "KYCFormBirthdayView" }
        host.clickTagged("continueButton")
        host.waitUntil { "Enter address manually" in host.texts() }
        host.click("Enter address manually")
        host.waitUntil { "address1TextField" in host.tags() }
        host.typeTagged("address1TextField", "12 Elm St")
        host.typeTagged("stateTextField", "NY")
        host.typeTagged("zipCodeTextField", "12207")
        // An empty city is refused: Continue takes no tap until every field but the second line is filled.
        assertFalse(host.isEnabled("Continue"))
        host.typeTagged("cityTextField", "Albany")
        host.click("Continue")
        // The review shows what was answered; the agreements are at the end of its list.
        host.waitUntil { "Broker-dealer employment" in host.texts() && "Enter your address manually." !in host.texts() }
        host.scrollToEnd("SCROLLABLE_LIST")
        // The agreements' box starts ticked.
        host.waitUntil { host.texts().any { it.startsWith("I agree to the RIA Agreement") } }
        host.clickTagged("reviewInformationConfirmButton")
        host.waitUntil(20_000) { api.state.kyc(phone) != null }
        // The review leaves only once the agreements are signed (a failed signing keeps it, with its error).
        host.waitUntil(20_000) { "reviewInformationConfirmButton" !in host.tags() }
        // Confirm goes home (it went back one screen, to the address form).
        host.waitUntil(20_000) { "No portfolios yet" in host.texts() }
        assertFalse(host.tags().toString(), "address1TextField" in host.tags())
        val kyc = checkNotNull(api.state.kyc(phone))
        assertEquals(kyc.toString(), listOf("GROW", "MEDIUM", "RANGE_25K_TO_50K", "RANGE_50K_TO_100K", false, "1988-09-09"),
            listOf(kyc["generalInvestmentObjective"], kyc["riskLevel"], kyc["liquidNetWorth"], kyc["annualIncome"],
                kyc["own5PercentOfPubliclyTradedCompany"], kyc["birthday"]))
        assertEquals(listOf("12 Elm St", "Albany", "NY", "12207", "Jordan", "jordan@example.test"),
            listOf(kyc["address1"], kyc["city"], kyc["state"], kyc["zipCode"], kyc["firstName"], kyc["email"]))
    }
}
