/*
 * Parses an optional string into a banner color, tolerating stray spaces and lowercase.
 */
package finance.iris.autopilot.domain.full.models.utils

enum class WarningPromptBannerColor {
    DANGER,
    PRIMARY,
    SUCCESS,
    WARNING,
    UNKNOWN__,
    ;

    companion object {
        fun fromString(value: String?): WarningPromptBannerColor {
            // Trimming and uppercasing first means " warning " yields WARNING, while null or
            // unmatched text yields UNKNOWN__.
            return value
                ?.trim()
                ?.uppercase()
                ?.let { color ->
                    entries.firstOrNull { it.name == color }
                } ?: UNKNOWN__
        }
    }
}
