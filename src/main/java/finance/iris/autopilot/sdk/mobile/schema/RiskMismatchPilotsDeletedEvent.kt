/*
 * Holds a serializable analytics event reporting portfolios deleted over a risk mismatch, with
 * defaults for schema version, event name and flag.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Counts, keys and AUM are all Strings, so callers must format numbers before building the event.
 */
@Serializable
data class RiskMismatchPilotsDeletedEvent(
    val userRisk: String,
    val totalNumberOfPortfolios: String,
    val numberOfPortfoliosMismatched: String,
    val numberOfPortfoliosDeleted: String,
    val masterPortfolioKeysDeleted: String,
    val totalAUMDeleted: String,
    val masterPortfolioKeysAcknowledged: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "risk_mismatch_pilots_deleted",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
