/*
 * Feeds edge cases to the amount, email, phone, number, money, percentage and market-hours helpers
 * and asserts each exact output. The US default locale is set once before any test runs, because
 * the dollar signs, grouping commas and phone formats expected here assume it.
 */
package finance.iris.autopilot.common

import finance.iris.autopilot.utils.formatPhoneNumber
import finance.iris.autopilot.utils.isValidPhoneNumber
import java.util.Locale
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The input and formatting rules that the sign-up, invest and add-funds screens rest on. */
class FormattingRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun usLocale() = Locale.setDefault(Locale.US)
    }

    @Test
    fun amountInputIsCleanedAndCapped() {
        // Non-digits other than the dot are stripped and the fraction is cut to two places, not
        // rounded: ".567" keeps ".56", not ".57".
        assertEquals("1234.56", "$1,234.567".toNumberCurrency())
        assertEquals("5", "05".toNumberCurrency())
        // A trailing dot survives, so a user typing "0." or "12." can go on to type the cents.
        assertEquals("0.", "0.".toNumberCurrency())
        assertEquals("12.", "12.".toNumberCurrency())
        assertEquals("12", "12.5".toNumberCurrency(allowDecimals = false))
        // Both ends are cut: 123456789 keeps its first seven digits, 1234567, and ".999" becomes
        // ".99".
        assertEquals("1234567.99", "123456789.999".toNumberCurrency())
        // Input with no digits at all gives "0" rather than an empty string.
        assertEquals("0", "abc".toNumberCurrency())
    }

    @Test
    fun emailAndPhoneValidation() {
        assertTrue("jane.doe+x@mail.example.com".isValidEmail())
        assertFalse("jane@localhost".isValidEmail())
        assertFalse("not an email".isValidEmail())
        assertTrue("2025550123".isValidPhoneNumber("US"))
        assertFalse("123".isValidPhoneNumber("US"))
        // A bare ten-digit number gets the national format; a "+"-prefixed one gets the
        // international format; input that cannot be parsed comes back unchanged.
        assertEquals("(202) 555-0123", "2025550123".formatPhoneNumber())
        assertEquals("+44 20 7183 8750", "+442071838750".formatPhoneNumber())
        assertEquals("??", "??".formatPhoneNumber())
    }

    @Test
    fun numbersMoneyAndPercentages() {
        // 1,999,999 is truncated to "1M", not rounded to "2M"; likewise 150,500 gives "150K".
        assertEquals("1M", 1_999_999.formatNumber())
        assertEquals("150K", 150_500.formatNumber())
        assertEquals("99,999", 99_999.formatNumber())
        assertEquals("$1.5K", formatWithSuffix(1500.0))
        assertEquals("$2.5M", formatWithSuffix(2_500_000.0))
        // With no fraction digits, 12.5 shows as 12, as half-even rounding does; the plus sign is
        // added only to a positive value.
        assertEquals("+$12", 12.5.localizedCurrencyString(maximumFractionDigits = 0, addPlusSign = true))
        assertEquals("-$3.25", (-3.25).localizedCurrencyString(addPlusSign = true))
        assertEquals("45.6%", 0.456.percentageString())
        assertEquals("+50.00%", 0.5.percentageString(decimalPlaces = 2, addPlusSign = true))
    }

    @Test
    fun marketHoursFollowNewYorkTime() {
        // Monday 2026-03-09 (daylight saving time: UTC-4) and Saturday 2026-03-14
        assertFalse(Instant.parse("2026-03-09T13:29:00Z").isMarketOpen())
        // In daylight time, 13:30Z is 9:30 in New York, the first open minute; 20:30Z (16:30) is
        // still open and 20:31Z is not.
        assertTrue(Instant.parse("2026-03-09T13:30:00Z").isMarketOpen())
        assertTrue(Instant.parse("2026-03-09T20:30:00Z").isMarketOpen())
        assertFalse(Instant.parse("2026-03-09T20:31:00Z").isMarketOpen())
        assertFalse(Instant.parse("2026-03-14T15:00:00Z").isMarketOpen())
    }
}
