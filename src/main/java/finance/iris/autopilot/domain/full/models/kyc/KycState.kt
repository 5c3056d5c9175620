/*
 * Lists KYC states and parses text by exact enum name, returning UNKNOWN when nothing matches.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class KycState {
    NEED_KYC,
    MATCH,
    MISMATCH,
    FAILED,
    MISSING_INSTITUTION_DATA,
    UNKNOWN;

    companion object {
        fun fromString(value: String): KycState {
            return entries.firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
