/*
 * Serializable record of a portfolio's performance over a span; defaults let missing fields
 * decode.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioPerformanceEntity(
    var portfolioKey: Int = 0,
    var span: String? = null,
    var performance: Double? = null,
)
