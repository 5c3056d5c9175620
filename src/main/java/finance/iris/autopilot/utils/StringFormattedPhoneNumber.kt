/*
 * Parses strings as phone numbers with libphonenumber to format or validate them, falling back
 * when parsing throws NumberParseException.
 */
package finance.iris.autopilot.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.NATIONAL
import java.util.Locale

@Suppress("UNUSED")
fun String.formatPhoneNumber(country: String = "US"): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val number = phoneUtil.parse(
            this, // Input string
            country, // Region code
        )
        // Country code 1 uses national format, so "2125550100" parsed with US prints as "(212)
        // 555-0100"; any other code gets international format.
        phoneUtil.format(
            number, // Parsed phone number
            phoneUtil.let { if (number.countryCode == 1) NATIONAL else INTERNATIONAL } // Determine format
        )
    } catch (ignore: NumberParseException) {
        this // Return original string if parsing fails
    }
}

/**
 * The default region comes from the device locale; unparseable input returns false, while other
 * exceptions propagate.
 */
fun String.isValidPhoneNumber(country: String = Locale.getDefault().country): Boolean {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
        val number = phoneUtil.parse(this, country)
        phoneUtil.isValidNumber(number)
    } catch (ignore: NumberParseException) {
        startsWith("+0")
        false
    }
}
