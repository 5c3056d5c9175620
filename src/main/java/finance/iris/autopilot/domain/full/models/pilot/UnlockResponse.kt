/*
 * Holds the outcome of an unlock as a Response: a success flag, an optional message and an
 * optional main portfolio.
 */
package finance.iris.autopilot.domain.full.models.pilot

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

data class UnlockResponse(
    val success:Boolean,
    val message:String?,
    val portfolio: MainPortfolio?
) : Response
