/*
 * Serializable stats for one portfolio, where risk, performances and metadata default to null and
 * the mutable portfolioKey defaults to 0.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

@Serializable
data class StatsEntity(
    var portfolioKey: Int = 0,
    val risk: PortfolioRiskEntity? = null,
    val performances: List<PortfolioPerformanceEntity>? = null,
    val performanceMetaData: PerformanceMetadataEntity? = null
)
