/*
 * Holds optional banner color, custom banner color, icon and route strings, all null by default.
 */
package finance.iris.autopilot.data.local.entities.utils

import kotlinx.serialization.Serializable

@Serializable
data class WarningPromptOptionsEntity(
    var bannerColor: String? = null,
    var customBannerColor: String? = null,
    var bannerIcon: String? = null,
    var route: String? = null
)
