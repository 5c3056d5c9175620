package finance.iris.autopilot.domain.full.models.investmentSuitability

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance

/**
 * Request to record that a suitability prompt was displayed to the user.
 *
 * @property impressionId Identifier of the prompt impression.
 * @property sessionId Identifier of the session.
 * @property autoPilotSettingsKey The autopilot settings key, if any.
 * @property portfolioKey The portfolio key for this prompt.
 * @property riskLevel The detected risk level.
 * @property amountRequested The requested investment amount.
 * @property calculatedMaxAllowed The calculated maximum amount allowed for this risk level.
 * @property currentAmountAllocatedInRiskLevel The amount currently allocated in the detected risk bucket.
 * @property metadata Optional metadata string.
 */
data class SuitabilityPromptDisplayedRequest(
    val impressionId: String,
    val sessionId: String,
    val autoPilotSettingsKey: Int?,
    val portfolioKey: Int,
    val riskLevel: RiskTolerance,
    val amountRequested: Double,
    val calculatedMaxAllowed: Double,
    val currentAmountAllocatedInRiskLevel: Double,
    val metadata: String?,
) : Request
