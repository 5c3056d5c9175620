/*
 * Response value carrying the totalAUM and nAutopiloting figures as doubles.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import finance.iris.autopilot.domain.base.base.entities.Response

data class ReviewPilotThreshold(
    val totalAUM: Double,
    val nAutopiloting: Double,
) : Response
