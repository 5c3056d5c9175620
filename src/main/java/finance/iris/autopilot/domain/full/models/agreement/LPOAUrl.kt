/*
 * Holds one URL string, typed as a Response for callers that expect that interface.
 */
package finance.iris.autopilot.domain.full.models.agreement

import finance.iris.autopilot.domain.base.base.entities.Response

data class LPOAUrl(
    val url: String,
) : Response
