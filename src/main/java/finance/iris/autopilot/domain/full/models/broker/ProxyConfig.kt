/*
 * Serializable Response with proxy settings: host and port in one string, optional credentials,
 * and an original string.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
data class ProxyConfig(
    val hostPort: String,
    val username: String?,
    val password: String?,
    val original: String
) : Response
