/*
 * Credentials from the login form, validated per login method. Phone handles are parsed with
 * libphonenumber, using countryCode as the default region. getLoginIdentifier returns null until
 * isValid passes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import finance.iris.autopilot.common.isValidEmail
import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode

data class LoginData(
    val handle: String,
    val password: String,
    val method: LoginMethod,
    val countryCode: PhoneCountryCode
) {
    /**
     * Without an explicit country code, phone numbers are parsed as US numbers.
     */
    constructor(handle: String, password: String, method: LoginMethod) :
            this(handle, password, method, PhoneCountryCode.US)

    fun parsePhoneNumber(): Phonenumber.PhoneNumber? {
        // A parse failure is caught and becomes null instead of throwing.
        return runCatching {
            PhoneNumberUtil.getInstance().parse(handle, countryCode.isoCode)
        }.getOrNull()
    }

    fun getLoginIdentifier(): String? {
        if (!isValid()) return null
        return when (method) {
            LoginMethod.Username, LoginMethod.Email -> handle
            LoginMethod.Phone -> {
                val parsed = parsePhoneNumber()
                // Formats as +countryCode-nationalNumber, e.g. country code 1 with national number
                // 2025550100 gives "+1-2025550100".
                parsed?.let { "+${it.countryCode}-${it.nationalNumber}" }
            }
        }
    }

    fun isValid(): Boolean =
        password.isNotBlank() && when (method) {
            LoginMethod.Username -> handle.isNotBlank()
            LoginMethod.Email -> handle.isValidEmail()
            LoginMethod.Phone -> parsePhoneNumber()?.let { PhoneNumberUtil.getInstance().isValidNumber(it) } ?: false
        }


}
