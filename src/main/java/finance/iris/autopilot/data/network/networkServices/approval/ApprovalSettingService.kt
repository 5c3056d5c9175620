package finance.iris.autopilot.data.network.networkServices.approval

import com.jalbeVo.InstitutionExecutionDataGetQuery
import com.jalbeVo.MasterAllocationPercentageReviewGetQuery
import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.PENDING_POSITIONS_TYPE
import com.jalbeVo.type.PilotTradedReviewAckInput
import com.jalbeVo.type.TriggerReviewInput

/**
 * Service for approval settings related API operations.
 */
interface ApprovalSettingService {
    /**
     * Updates the execution type.
     *
     * @param input The update input with the new execution type.
     */
    suspend fun updateStatusTrade(input: ExectutionTypeUpdateInput): Result<Boolean>

    /**
     * Gets the new positions pending for the given pending positions type.
     *
     * @param type The pending positions type; null sends no input.
     */
    suspend fun getNewPositions(type: PENDING_POSITIONS_TYPE?): Result<List<MasterAllocationPercentageReviewGetQuery.MasterAllocationPercentageReviewGet?>?>

    /**
     * Gets the pilot traded review for an autopilot setting.
     *
     * @param autoPilotSettingsKey The autopilot setting to get the review for.
     */
    suspend fun pilotTradedReview(autoPilotSettingsKey: Int): Result<PilotTradedReviewQuery.PilotTradedReview>

    /**
     * Fetches the institution execution data.
     */
    suspend fun getInstitutionExecution(): Result<List<InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet?>?>

    /**
     * Acknowledges a pilot traded review.
     *
     * @param input The review acknowledgment input.
     */
    suspend fun pilotTradedReviewAck(input: PilotTradedReviewAckInput): Result<Boolean>

    /**
     * Triggers a review of the new positions.
     *
     * @param input The trigger review input.
     */
    suspend fun updateNewPositions(input: TriggerReviewInput): Result<Boolean?>
}
