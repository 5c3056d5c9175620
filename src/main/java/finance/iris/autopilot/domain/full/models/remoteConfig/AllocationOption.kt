/*
 * Maps a remote-config string onto one of four allocation variants, defaulting to BASELINE.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class AllocationOption(val rawValue: String) : Response {
    BASELINE("baseline"),
    PREFILL_TO_MIN("prefillToMin"),
    SMART_PREFILL("smartPrefill"),
    KEYBOARD_SUGGESTIONS("keyboardSuggestions");

    companion object {
        fun fromString(value: String): AllocationOption {
            // Matching is exact and case-sensitive, so "smartprefill" falls back to BASELINE.
            return values().firstOrNull { it.rawValue == value } ?: BASELINE
        }
    }
}
