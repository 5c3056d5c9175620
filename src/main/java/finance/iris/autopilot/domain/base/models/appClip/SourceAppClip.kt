/*
 * App clip sources, parsed from raw strings.
 */
package finance.iris.autopilot.domain.base.models.appClip

enum class SourceAppClip {
    Paywall,
    Team,
    Portfolio,
    None;

    companion object {
        fun fromString(value: String): SourceAppClip {
            // Matching is exact and case-sensitive, so any unrecognised string becomes None.
            return entries.find { it.name == value } ?: None
        }
    }
}
