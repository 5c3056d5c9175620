/*
 * Carries the sunset announcement text and image link for several screens, with every field
 * defaulting to empty and a flag that tells whether any copy is present.
 */
package finance.iris.autopilot.domain.base.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Any value left out becomes an empty string or a zero timestamp.
 */
data class PortfolioSunsetCopy(
    val announcementPageMessage: String = "",
    val announcementPageTitle: String = "",
    val createdAtSecondsSinceEpoch: Long = 0,
    val deletionModalSubtitle: String = "",
    val deletionModalTitle: String = "",
    val homeScreenBannerSubtitle: String = "",
    val homeScreenBannerTitle: String = "",
    val imageUrl: String = "",
    val portfolioPageBannerSubtitle: String = "",
    val portfolioPageBannerTitle: String = "",
    val precancellationScreenSubtitle: String = "",
    val precancellationScreenTitle: String = ""
): Response {
    /**
     * True only when every string is empty. The timestamp is ignored, so a copy holding only a
     * time still counts as empty. The flag is computed once at construction. Because it is
     * declared in the body, it is left out of equals, hashCode and toString.
     */
    val areEmpty = announcementPageMessage.isEmpty() && announcementPageTitle.isEmpty() &&
            deletionModalSubtitle.isEmpty() && deletionModalTitle.isEmpty() && homeScreenBannerSubtitle.isEmpty() &&
            homeScreenBannerTitle.isEmpty() && imageUrl.isEmpty() && portfolioPageBannerSubtitle.isEmpty() &&
            portfolioPageBannerTitle.isEmpty() && precancellationScreenSubtitle.isEmpty() &&
            precancellationScreenTitle.isEmpty()
}
