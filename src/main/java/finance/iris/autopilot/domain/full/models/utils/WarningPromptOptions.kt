/*
 * Serializable presentation settings for a warning prompt; every field has a default, so any may
 * be absent from input.
 */
package finance.iris.autopilot.domain.full.models.utils

import kotlinx.serialization.Serializable

@Serializable
data class WarningPromptOptions(
    val bannerColor: WarningPromptBannerColor = WarningPromptBannerColor.UNKNOWN__,
    val customBannerColor: String? = null,
    val bannerIcon: String? = null,
    val route: String? = null,
)
