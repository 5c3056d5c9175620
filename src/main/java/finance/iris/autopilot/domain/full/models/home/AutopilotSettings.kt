/*
 * Serializable response model for autopilot settings linking a slave and master portfolio, where
 * every field is nullable.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class AutopilotSettings(
    val autoPilotSettingsKey: Int?,
    val slavePortfolioKey: Int?,
    val masterPortfolioKey: Int?,
    val setupStatus: SetupStatus?,
    val allocationAmount: Double?,
    val amountPending: Double?,
    val portfolioConfirmationRequired: Boolean?,
    val initiatedAt: Instant?,
    val deletedAt: Instant?,
    val shortCircuited: Boolean?
) : Response{
    /**
     * True for every status except INITIATED or ACTIVE, null included, so a missing status counts
     * as incomplete.
     */
    val isIncomplete get() = setupStatus != SetupStatus.INITIATED && setupStatus != SetupStatus.ACTIVE
}
