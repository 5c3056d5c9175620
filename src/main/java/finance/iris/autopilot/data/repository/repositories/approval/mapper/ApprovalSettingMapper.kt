/*
 * Declares the conversions the approval data layer needs. Two of them build update inputs from
 * plain keys, lists and flags, and the third turns a traded-review query result into the domain
 * PilotTradedReview.
 */
package finance.iris.autopilot.data.repository.repositories.approval.mapper

import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.type.ExectutionTypeUpdateInput
import com.jalbeVo.type.TriggerReviewInput
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview

interface ApprovalSettingMapper{
    fun createTriggerReviewInput(
        accept: List<Int>,
        denied: List<Int>
    ): TriggerReviewInput

    fun createExecutionTypeUpdateInput(
        autoPilotSettingsKey: Int,
        useManualExecution: Boolean
    ): ExectutionTypeUpdateInput

    fun toPilotTradedReview(
        pilotTradedReview: PilotTradedReviewQuery.PilotTradedReview
    ): PilotTradedReview

}
