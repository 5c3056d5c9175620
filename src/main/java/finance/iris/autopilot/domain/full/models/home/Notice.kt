/*
 * A serializable wrapper around a single notice type, via kotlinx.serialization.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
data class Notice(val type: NoticeType)
