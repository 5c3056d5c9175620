/*
 * Maps banner copy variant strings to enum entries and defaults unknown strings to BASELINE.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class PortfolioBannerCopy(private val rawName: String) : Response {
    BASELINE("baseline"),
    PERFORMANCE("performance"),
    SOCIAL_PROOF("socialProof"),
    UNLOCK_PORTFOLIOS("unlockPortfolios");

    companion object {
        /**
         * Unmatched or differently cased input, such as "SocialProof", falls back to BASELINE
         * rather than null.
         */
        fun fromString(value: String): PortfolioBannerCopy {
            return entries.find { it.rawName == value } ?: BASELINE
        }
    }
}
