/*
 * Enumerates link origins, with UNKNOWN as the catch-all.
 */
package finance.iris.autopilot.domain.base.models.link

enum class LinkSource {

    WEBSITE,
    YOUTUBE,
    INSTAGRAM,
    WHITEPAPER,
    ADV,
    FACEBOOK,
    LINKEDIN,
    X,
    TIKTOK,
    UNKNOWN; // if not mapping

    companion object {
        /**
         * A null or unmatched name, compared case-sensitively, gives UNKNOWN.
         */
        fun fromString(value: String?): LinkSource =
            entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
