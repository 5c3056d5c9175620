/*
 * Response carrying one broker signup URL.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response

data class BrokerSignupURLOption(
    val url: String
) : Response
