/*
 * Serializable notice holding only a type string, which falls back to its default when decoded
 * input omits it.
 */
package finance.iris.autopilot.data.local.entities.home

import kotlinx.serialization.Serializable

@Serializable
data class NoticeEntity(
    val type: String = ""
)
