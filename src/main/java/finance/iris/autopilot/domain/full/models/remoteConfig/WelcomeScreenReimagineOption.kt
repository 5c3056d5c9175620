/*
 * Enumerates welcome screen variants, each tied to the raw string it is parsed from.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class WelcomeScreenReimagineOption(val rawValue: String) : Response {
    BASELINE("baseline"),
    ROLLING_ANIMATION("rollingAnimation"),
    TRUSTED_BY_INVESTOR("trustedByInvestor"),
    TOTAL_INVESTED("totalInvested");

    companion object {
        /**
         * Matching is exact and case-sensitive: "rollingAnimation" gives ROLLING_ANIMATION, but
         * "RollingAnimation" falls back to BASELINE.
         */
        fun fromString(value: String): WelcomeScreenReimagineOption =
            entries.firstOrNull { it.rawValue == value } ?: BASELINE
    }
}
