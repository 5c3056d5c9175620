/*
 * Investor update detail destination keyed by contentKey, where only the optional overrideContent
 * JSON string is serialized and content is rebuilt from it each time the route is created or
 * decoded.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

@Serializable
data class InvestorUpdateDetailRoute(
    val contentKey: Int,
    val overrideContent: String? = null,
) : InvestorUpdateGraph() {

    // Parsed from overrideContent; null when absent or not valid JSON.
    @Transient
    val content: Content? = overrideContent?.let {
        try {
            // These lenient settings let extra fields, unquoted values and invalid values through,
            // with invalid values falling back to defaults.
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = true
                encodeDefaults = true
                explicitNulls = false
            }.decodeFromString(
                deserializer = Content.serializer(),
                string = it
            )
        } catch (_: Exception) {
            // A decode failure gives null instead of breaking navigation.
            null
        }
    }

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InvestorUpdateDetailView
}
