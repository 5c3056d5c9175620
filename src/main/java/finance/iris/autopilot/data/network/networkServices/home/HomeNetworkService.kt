package finance.iris.autopilot.data.network.networkServices.home

import com.jalbeVo.type.SUITABILITY_DECISION_ACTION
import com.jalbeVo.type.SuitabilityPromptDisplayedInput
import com.jalbeVo.type.UPDATE_ALLOCATION_ACTION

/**
 * Every call returns Any?, so each caller has to know and cast the concrete type it gets back.
 * Nothing here checks that a response matches the call that produced it.
 */
interface HomeNetworkService {
    suspend fun acknowledgePortfolioEvent(portfolioKey: Int, portfolioEventKey: Int): Any?

    suspend fun deleteAutopilotSettings(autopilotSettingsFrequencyKey: Int?): Any?

    suspend fun getFeatures(): Any?

    suspend fun getInitiateTransferData(portfolioKey: Int): Any?

    suspend fun getInstitutionsEnabled(): Any?

    suspend fun getInstitutionsStatus(countryConfigurationKey: Int): Any?

    suspend fun getInvestmentSuitabilityBuckets(): Any?

    suspend fun getPortfolioEventInstitutionAvailability(): Any?

    suspend fun initiateTransfer(portfolioKey: Int, consentGroupDeclined: Boolean): Any?

    suspend fun previewAllocationUpdate(portfolioKey: Int, allocationPcnt: Double, action: UPDATE_ALLOCATION_ACTION): Any?

    suspend fun recordSuitabilityPromptDisplayed(input: SuitabilityPromptDisplayedInput): Any?

    suspend fun submitSuitabilityPromptDecision(impressionId: String, action: SUITABILITY_DECISION_ACTION): Any?

    suspend fun updateAllocation(portfolioKey: Int, allocationPcnt: Double, action: UPDATE_ALLOCATION_ACTION): Any?

    suspend fun updateAutopilotSettings(autopilotSettingsKey: Int, buyKey: Int, areSkippedAllocated: Int, status: Int): Any?
}
