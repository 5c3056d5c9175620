/*
 * Lists identity-check challenge outcomes and parses text into one by rawValue.
 */
package finance.iris.autopilot.domain.full.models.kyc

enum class KycIdentityCheckChallengeType(val rawValue: String) {
    ERROR("ERROR"),
    INVALID_MATCH("INVALID_MATCH"),
    MATCHED("MATCHED"),
    CONFIRM_MATCH("CONFIRM_MATCH"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(rawValue: String): KycIdentityCheckChallengeType {
            // The lookup is exact and case-sensitive, so "matched" yields UNKNOWN, not MATCHED.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
