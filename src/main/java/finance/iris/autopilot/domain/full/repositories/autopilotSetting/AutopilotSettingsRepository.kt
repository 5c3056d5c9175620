/*
 * Declares the suspending contract for investment suitability buckets, suitability prompt
 * reporting, and lookups, creation and updates of autopilot settings. Every method returns a
 * Kotlin Result, which callers unwrap for success or failure.
 */
package finance.iris.autopilot.domain.full.repositories.autopilotSetting

import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityBuckets
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityDecisionAction
import finance.iris.autopilot.domain.full.models.investmentSuitability.SuitabilityPromptDisplayedRequest

interface AutopilotSettingsRepository {


    suspend fun investmentSuitabilityBuckets(forceUpdate: Boolean): Result<SuitabilityBuckets>
    /**
     * Both prompt-reporting methods yield a Result<Boolean>, and the decision is tied to a prompt
     * by the impressionId string.
     */
    suspend fun suitabilityPromptDecision(
        impressionId: String,
        action: SuitabilityDecisionAction
    ): Result<Boolean>

    suspend fun suitabilityPromptDisplayed(
        input: SuitabilityPromptDisplayedRequest
    ): Result<Boolean>

    /**
     * alwaysUseCache defaults to false, so a caller passing only the key gets that variant.
     */
    suspend fun getExistingAutopilotSettingsFromServer(autopilotKey: Int, alwaysUseCache: Boolean = false): Result<AutopilotSettings>
    suspend fun getAutopilotSettings(autoPilotSettings: Int, forceUpdate: Boolean): Result<AutopilotSettings>
    suspend fun createAutopilotSettingsBySlavePortfolio(
        masterPortfolioKey: Int,
        forceUpdate: Boolean
    ): Result<AutopilotSettings>

    suspend fun setPortfolioKeyInAutopilotSettings(
        autoPilotSettingsKey: Int,
        portfolioKey: Int
    ): Result<AutopilotSettings>
}
