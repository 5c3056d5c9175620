/*
 * Serializable record tying an institution key and broker name to a request's URL, optional
 * method, headers and body.
 */
package finance.iris.autopilot.domain.full.models.broker

import kotlinx.serialization.Serializable

@Serializable
data class InstitutionsNeedingRefresh (
    val institutionKey: Int,
    val institutionName: BrokerName,
    val url: String,
    val method: String?,
    val headers: String,
    val requestBody: String,
)
