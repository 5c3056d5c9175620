/*
 * Maps risk tolerance levels to lowercase labels and title-case display labels, folding LOWEST
 * into low and HIGHEST into high, and compares two levels by enum order.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance

fun RiskTolerance.toRiskLabel(): String {
    return when (this) {
        RiskTolerance.LOW, RiskTolerance.LOWEST -> "low-risk"
        RiskTolerance.MEDIUM -> "medium-risk"
        RiskTolerance.HIGH, RiskTolerance.HIGHEST -> "high-risk"
        // UNKNOWN__ yields an empty label in both functions.
        RiskTolerance.UNKNOWN__ -> ""
    }
}

fun RiskTolerance.toDisplayRiskLabel(): String {
    return when (this) {
        RiskTolerance.LOW, RiskTolerance.LOWEST -> "Low-Risk"
        RiskTolerance.MEDIUM -> "Medium-Risk"
        RiskTolerance.HIGH, RiskTolerance.HIGHEST -> "High-Risk"
        RiskTolerance.UNKNOWN__ -> ""
    }
}

/**
 * Compares declaration order, so reordering the enum constants changes this result.
 */
fun RiskTolerance.isRiskHigherThan(other: RiskTolerance):Boolean {
    return this.ordinal > other.ordinal
}
