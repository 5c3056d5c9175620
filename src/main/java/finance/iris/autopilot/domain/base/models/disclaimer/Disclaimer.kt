/*
 * Serializable disclaimer texts that derive one-sentence versions by cutting the long or short
 * text at its first period.
 */
package finance.iris.autopilot.domain.base.models.disclaimer

import kotlinx.serialization.Serializable

@Serializable
 data class Disclaimer(
    val shortVersion: String?,
    val longVersion: String?,
    val title :  String?,
    val disclaimerLink :  String?,
) {
    val fallbackShortVersion: String?
        get() {
            // For example, "Fees apply. See terms." gives "Fees apply."; text without a period
            // returns whole, with "." appended.
            return longVersion?.split(".")?.firstOrNull()?.plus(".")
        }
    val firstSentence: String?
        get()  {
            return shortVersion?.split(".")?.firstOrNull()?.plus(".")
        }

}
