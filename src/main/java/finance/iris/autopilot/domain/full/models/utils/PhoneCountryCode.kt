/*
 * Describes a phone dialing country, serializable through kotlinx.serialization, and offers a
 * ready-made United States value.
 */
package finance.iris.autopilot.domain.full.models.utils

import kotlinx.serialization.Serializable

@Serializable
data class PhoneCountryCode(
    val dialCode: String,
    val flag: String,
    val isoCode: String,
    val countryName: String,
) {
    companion object {
        /**
         * This is a companion constant, so callers that need the US entry share one instance
         * instead of building their own.
         */
        val US: PhoneCountryCode = PhoneCountryCode(
            dialCode = "+1",
            flag = "🇺🇸",
            isoCode = "US",
            countryName = "United States"
        )
    }
}
