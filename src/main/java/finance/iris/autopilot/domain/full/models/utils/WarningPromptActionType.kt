/*
 * Parses an optional string into a warning prompt action kind.
 */
package finance.iris.autopilot.domain.full.models.utils

enum class WarningPromptActionType {
    WEB_VIEW,
    DEEP_LINK,
    UNKNOWN__,
    ;

    companion object {
        fun fromString(value: String?): WarningPromptActionType {
            // Names must match exactly, case included, so null or unmatched input yields
            // UNKNOWN__.
            return value.let { entry ->
                entries.firstOrNull { it.name == entry }
            } ?: UNKNOWN__
        }
    }
}
