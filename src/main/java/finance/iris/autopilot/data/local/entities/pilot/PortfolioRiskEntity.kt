/*
 * Serializable record of a portfolio risk score and assessment text, with a timestamp kept as
 * epoch milliseconds and exposed as an Instant.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * date is computed once from dateLong at construction, so later assignments to dateLong leave it
 * unchanged.
 */
@Serializable
data class PortfolioRiskEntity(
    var score: Double? = null,
    var riskAssessment: String? = null,
    var dateLong: Long? = null,
) {
    // Derived from dateLong (epoch milliseconds); not serialized
    @Transient
    val date: Instant? = dateLong?.let { Instant.fromEpochMilliseconds(it) }
}
