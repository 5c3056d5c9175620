/*
 * Response wrapping a single URL string.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response

data class UrlResponse(
    val url: String,
) : Response
