/*
 * Lists identity document kinds and parses text by rawValue, which here equals each constant's
 * name.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class DocumentType(val rawValue: String) {
    PASSPORT("PASSPORT"),
    DRIVERS_LICENSE("DRIVERS_LICENSE"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(rawValue: String): DocumentType {
            // Unmatched text returns UNKNOWN rather than null.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
