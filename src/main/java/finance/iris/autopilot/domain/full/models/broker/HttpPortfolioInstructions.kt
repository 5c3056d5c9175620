/*
 * Serializable description of an HTTP call for one portfolio key, with path and key-name pairs for
 * reading its response.
 */
package finance.iris.autopilot.domain.full.models.broker

import kotlinx.serialization.Serializable

@Serializable
data class HttpPortfolioInstructions(
    val portfolioKey: Int,
    val url: String,
    val headers: String,
    val httpMethod: String,
    val requestBody: String?,
    val parseInfo: List<ParseInfo>,
) {
    /**
     * Each entry pairs a parse path with a key name; both are required strings.
     */
    @Serializable
    data class ParseInfo(
        val parsePath: String,
        val parseInfoKeyName: String,
    )
}
