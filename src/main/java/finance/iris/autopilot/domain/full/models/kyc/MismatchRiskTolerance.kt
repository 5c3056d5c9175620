/*
 * Holds a user's risk tolerance next to a portfolio's as a Response, optionally with a slave
 * portfolio and autopilot settings attached.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet

data class MismatchRiskTolerance(
    val riskToleranceUser: RiskTolerance,
    val riskTolerancePortfolio: RiskTolerance,
    val slavePortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio? = null,
    val autopilotSettings: AutopilotSettings? = null
) : Response {
    /**
     * Set once from the constructor values and true only when both optional parts are null; for
     * example, an instance built with just the two tolerances reports true.
     */
    val isEmpty: Boolean = slavePortfolio == null && autopilotSettings == null

    override fun toString(): String {
        return "MismatchRiskTolerance(riskToleranceUser=$riskToleranceUser, " +
                "riskTolerancePortfolio=$riskTolerancePortfolio, " +
                "slavePortfolio=$slavePortfolio, " +
                "autopilotSettings=$autopilotSettings)"
    }
}
