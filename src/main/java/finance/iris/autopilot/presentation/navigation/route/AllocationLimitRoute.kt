/*
 * Holds the navigation arguments for the allocation-limit screen as a serializable route that
 * belongs to both the portfolio-initiation and add-money flows. Risk tolerance travels as a plain
 * String and is turned into a RiskTolerance on the receiving side.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AllocationLimitRoute(
    val portfolioKey: Int,
    val allocationAmount: Double,
    val riskTolerance: String,
    val isAddingMoney: Boolean,
    val state: String,
) : InitiatePortfolio, AddMoney {
    // Derived from riskTolerance; not part of the serialized form
    @Transient
    val currentRiskTolerance: RiskTolerance = RiskTolerance.fromString(riskTolerance)
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.AllocationLimitView
    /**
     * Always true, so this screen is flagged as needing authentication.
     */
    override val requireAuth: Boolean
        get() = true
}
