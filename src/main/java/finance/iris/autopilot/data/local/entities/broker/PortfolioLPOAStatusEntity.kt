package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

/**
 * Serializable LPOA status with its event timestamp; either value may be null.
 */
@Serializable
data class PortfolioLPOAStatusEntity(
    val status: String?,
    val eventTimestamp: Long?
)
