/*
 * Classifies restrictions; parsing matches exact names and falls back to OTHERS, so it never
 * returns null.
 */
package finance.iris.autopilot.domain.full.models.home

enum class RestrictionType {
    UNSIGNED_DESIGNATED_INVESTMENTS_AGREEMENT,
    OTHERS;

    companion object {
        fun fromString(value: String): RestrictionType {
            return entries.find { it.name == value } ?: OTHERS
        }
    }
}
