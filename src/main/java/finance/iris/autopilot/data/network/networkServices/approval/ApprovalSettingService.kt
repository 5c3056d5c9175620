package finance.iris.autopilot.data.network.networkServices.approval

import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.PENDING_POSITIONS_TYPE
import com.jalbeVo.type.PilotTradedReviewAckInput
import com.jalbeVo.type.TriggerReviewInput

/**
 * Service for approval settings related API operations.
 */
interface ApprovalSettingService {
    /**
     * Fetches the approval settings.
     */
    suspend fun fetchApprovalSettings(): Any?

    /**
     * Acknowledges a pilot traded review.
     *
     * @param input The review acknowledgment input.
     */
    suspend fun acknowledgePilotTradedReview(input: PilotTradedReviewAckInput): Any?

    /**
     * Triggers a review.
     *
     * @param input The trigger review input.
     */
    suspend fun triggerReview(input: TriggerReviewInput): Any?

    /**
     * Sets the pending positions type.
     *
     * @param pendingPositionType The pending positions type to set.
     */
    suspend fun setPostionsPendingType(pendingPositionType: PENDING_POSITIONS_TYPE?): Any?

    /**
     * Gets time to liquidation and percentage details for a review.
     *
     * @param reviewId The review ID to get details for.
     */
    suspend fun getTimeToLiquidationAndPercentageDetails(reviewId: Int): Any?

    /**
     * Updates the execution type.
     *
     * @param input The update input with the new execution type.
     */
    suspend fun updateExectutionType(input: ExectutionTypeUpdateInput): Any?
}
