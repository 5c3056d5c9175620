/*
 * Maps a string onto a known source type, falling back to UNKNOWN__.
 */
package finance.iris.autopilot.domain.full.models.deeplink

enum class DeeplinkFromType {
    DOWNLOAD,
    UNKNOWN__;

    companion object {
        /**
         * Matching is exact and case-sensitive: "DOWNLOAD" yields DOWNLOAD, but "download" yields
         * UNKNOWN__.
         */
        fun fromString(value: String) = entries.find {
            it.name == value
        } ?: UNKNOWN__
    }
}
