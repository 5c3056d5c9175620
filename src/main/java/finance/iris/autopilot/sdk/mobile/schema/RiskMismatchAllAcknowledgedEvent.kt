package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Represents the risk mismatch all acknowledged event.
 *
 * @property userRisk user's risk profile
 * @property totalNumberOfPortfolios total number of portfolios
 * @property numberOfPortfoliosMismatched number of portfolios mismatched with the user's risk profile
 * @property masterPortfolioKeysAcknowledged keys of the master portfolios acknowledged
 * @property schemaVersion The schema version of the event.
 * @property eventName The name of the event.
 * @property neverPrependOnboarding If true, onboarding is never prepended to this event.
 */
@Serializable
internal data class RiskMismatchAllAcknowledgedEvent(
    val userRisk: String,
    val totalNumberOfPortfolios: String,
    val numberOfPortfoliosMismatched: String,
    val masterPortfolioKeysAcknowledged: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "risk_mismatch_all_acknowledged",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
