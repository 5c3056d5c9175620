/*
 * Pairs broker financial info with HTTP portfolio instructions, and derives flags for choosing
 * between an external service request and a fallback.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.common.orEmpty
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioFinancialInfoClient(
    val financialInfo: FinancialInfo,
    val httpInstruction: List<HttpPortfolioInstructions>
) {
    /**
     * Because && binds tighter than ||, this is true for a test account, or when there are no
     * instructions and buying power is 0.0.
     */
    val shouldUseFallback: Boolean
        get() = financialInfo.brokerName?.isTestAccount == true
                || (httpInstruction.isNotEmpty()).not()
                && financialInfo.buyingPower.orEmpty() == 0.0

    val isNeedRequestExternalService: Boolean
        get() = httpInstruction.isNotEmpty()
}
