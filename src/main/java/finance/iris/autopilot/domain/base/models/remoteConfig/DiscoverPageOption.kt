/*
 * Turns a remote config string into one of five discover page layouts, and falls back to BASELINE
 * when the string is unknown.
 */
package finance.iris.autopilot.domain.base.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class DiscoverPageOption(
    val rawName: String
): Response {
    BASELINE("baseline"),
    TABS_VISIBLE("tabsVisible"),
    TABS_BEHIND_SEARCH("tabsBehindSearch"),
    TABBED_OUT_DISCOVER_ITEMS("tabbedOutDiscoverItems"),
    SIMPLIFIED_WITH_EXPLORE_BUTTON("simplifiedWithExploreButton");

    companion object {
        /**
         * The match is exact and case-sensitive, so "TabsVisible" or an empty string both give
         * BASELINE.
         */
        fun fromString(value: String): DiscoverPageOption = entries.firstOrNull { it.rawName == value } ?: BASELINE
    }
}
