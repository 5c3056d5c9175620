/*
 * Serializable response model pairing an alarm id with its time, which is kept as an unparsed
 * string.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
data class AlarmEntity(
    val id: String,
    val time: String,
) : Response
