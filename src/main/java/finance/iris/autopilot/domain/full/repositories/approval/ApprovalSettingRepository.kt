/*
 * Declares approval operations for trading: listing pending new positions, accepting or denying
 * them, toggling trade permission for a setting, reviewing and acknowledging what the pilot
 * traded, and fetching institution executions.
 */
package finance.iris.autopilot.domain.full.repositories.approval

import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview

interface ApprovalSettingRepository {
    suspend fun getNewPositions(
        forceUpdate: Boolean,
        positionType: PendingPositionType?,
    ): Result<List<NewPosition>>

    /**
     * The accept and denied lists are sent together in a single call.
     */
    suspend fun updateNewPositions(
        accept: List<Int>,
        denied: List<Int>,
    ): Result<Boolean>

    /**
     * Returns Unit rather than a Result, unlike the other mutating calls here.
     */
    suspend fun clearNewPositions()

    suspend fun updateStatusPermissionTrade(
        settingKey: Int,
        status: Boolean,
    ): Result<Boolean>


    suspend fun pilotTradedReview(
        autoPilotSettingsKey: Int,
        forceUpdate: Boolean,
    ): Result<PilotTradedReview>

    /**
     * Acknowledges one trigger-history entry under the given autopilot settings key.
     */
    suspend fun pilotTradedReviewAck(
        autoPilotSettingsKey: Int,
        triggerHistoryKey: Int,
    ): Result<Boolean>

    suspend fun getInstitutionExecution(): Result<List<ExecutionData>>
}
