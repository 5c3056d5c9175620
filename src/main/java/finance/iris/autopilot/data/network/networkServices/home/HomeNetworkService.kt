/*
 * Declares the suspend operations that callers use for autopilot settings, allocation changes,
 * warning and suitability prompts, orders, portfolios and performance, so each one must be called
 * from a coroutine.
 */
package finance.iris.autopilot.data.network.networkServices.home

import com.jalbeVo.AutoPilotDeletePreviewGetQuery
import com.jalbeVo.AutoPilotSettingsUpdateAllocationMutation
import com.jalbeVo.AutoPilotUpdateAllocationPreviewGetQuery
import com.jalbeVo.AutopilotBalanceMutation
import com.jalbeVo.GetWarningPromptsQuery
import com.jalbeVo.InvestmentSuitabilityBucketsQuery
import com.jalbeVo.LpoaFromAutopilotSettingsQuery
import com.jalbeVo.PortfolioRestrictionDeleteMutation
import com.jalbeVo.SlaveAutoPilotOrdersGetQuery
import com.jalbeVo.SlaveAutoPilotPortfoliosGetQuery
import com.jalbeVo.SlavePerformancesGetQuery
import com.jalbeVo.SuitabilityPromptDecisionMutation
import com.jalbeVo.SuitabilityPromptDisplayedMutation
import com.jalbeVo.type.SUITABILITY_DECISION_ACTION
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION

/**
 * Every call returns a Result holding the one response field of interest, so callers get failures
 * as values. Nothing here checks that a response matches the call that produced it.
 */
interface HomeNetworkService {
    /**
     * The success value is non-null here, so a successful Result always carries buckets.
     */
    suspend fun investmentSuitabilityBuckets(): Result<InvestmentSuitabilityBucketsQuery.InvestmentSuitabilityBuckets>

    /**
     * A nullable success value means a call can succeed yet carry nothing, and callers must treat
     * that case apart from a failure, as with every other nullable result below.
     */
    suspend fun getWarningPrompts(): Result<GetWarningPromptsQuery.UserAutoPilotWarningsGet?>

    suspend fun autopilotBalance(autoPilotSettingsKey: Int): Result<AutopilotBalanceMutation.AutoPilotBalance?>

    /**
     * Result<Unit> reports only success or failure, and no data comes back about the deletion.
     */
    suspend fun deleteSettings(autoPilotSettingsKey: Int, sellPortfolio: Boolean): Result<Unit>

    /**
     * limit and offset are passed as given and the signature bounds neither; success always yields
     * a non-null list, which may be empty.
     */
    suspend fun slaveAutoPilotOrdersGet(
        userKey: Int,
        autoPilotSettingsKey: Int,
        limit: Int,
        offset: Int
    ): Result<List<SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet>>

    /**
     * This is the only method whose settings key may be null; what a null key yields is up to the
     * implementation.
     */
    suspend fun getLPOAFromAutoPilotSettingsKey(autoPilotSettingsKey: Int?): Result<LpoaFromAutopilotSettingsQuery.SlaveAutoPilotPortfoliosGet?>

    suspend fun getPilotDeletePreview(autoPilotSettingsKey: Int): Result<AutoPilotDeletePreviewGetQuery.AutoPilotDeletePreviewGet?>

    suspend fun removePortfolioRestriction(
        assetKey: Int,
        autoPilotSettingsKey: Int
    ): Result<PortfolioRestrictionDeleteMutation.PortfolioRestrictionDelete?>

    /**
     * Takes a whole input object rather than separate fields, and its success value is non-null.
     */
    suspend fun suitabilityPromptDisplayed(input: SuitabilityPromptDisplayedInput): Result<SuitabilityPromptDisplayedMutation.SuitabilityPromptDisplayed>

    suspend fun slaveAutoPilotPortfoliosGet(): Result<SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet?>

    suspend fun allPerformanceSpansGet(): Result<SlavePerformancesGetQuery.SlavePerformancesGet?>

    suspend fun suitabilityPromptDecision(
        impressionId: String,
        action: SUITABILITY_DECISION_ACTION
    ): Result<SuitabilityPromptDecisionMutation.SuitabilityPromptDecision>

    /**
     * Takes the same three arguments as updateAllocation, so one set of values can be sent to
     * both.
     */
    suspend fun getAllocationUpdatePreview(
        autoPilotSettingsKey: Int,
        allocationValue: Double,
        allocationAction: UPDATE_ALLOCATION_ACTION
    ): Result<AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet?>

    suspend fun updateAllocation(
        autoPilotSettingsKey: Int,
        allocationValue: Double,
        allocationAction: UPDATE_ALLOCATION_ACTION
    ): Result<AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation?>
}
