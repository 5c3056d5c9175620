/*
 * Holds six text fields read from snake_case JSON keys, mapped through SerialName. The class
 * implements both Response and Request, so one instance can serve either role.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioRanking(
    @SerialName("main_title")
    val mainTitle: String,
    @SerialName("main_subtitle")
    val mainSubtitle: String,
    @SerialName("cta_title")
    val ctaTitle: String,
    @SerialName("feature_name")
    val featureName: String,
    @SerialName("full_description")
    val fullDescription: String,
    @SerialName("variant_name")
    val variantName: String,
) : Response, Request
