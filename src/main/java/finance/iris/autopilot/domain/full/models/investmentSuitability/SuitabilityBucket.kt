package finance.iris.autopilot.domain.full.models.investmentSuitability

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance

/**
 * Allocation state of a single risk bucket.
 *
 * @property maxAmount The maximum investment amount for this [riskLevel], or `null` if none is set.
 * @property remaining The remaining capacity, or `null` if none is set.
 */
data class SuitabilityBucket(
    val riskLevel: RiskTolerance,
    val maxAmount: Double?,
    val currentAmountAllocated: Double,
    val pendingAmountAllocated: Double,
    val remaining: Double?,
    val autopilotSettings: List<Int>,
) {
    /** Returns true if this bucket's remaining capacity is less than the given amount.
     *  Returns false when [remaining] is null. */
    fun isRemainingLessThanAmount(amount: Double): Boolean {
        // With no cap set, nothing exceeds it. An equal amount still fits, so a remaining of 500.0
        // against an amount of 500.0 returns false.
        return remaining != null && remaining < amount
    }
}
