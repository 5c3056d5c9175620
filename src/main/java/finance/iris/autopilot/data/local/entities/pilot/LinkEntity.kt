/*
 * Serializable link record whose fields all default to null, so decoded input may omit any of
 * them.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

@Serializable
data class LinkEntity(
    var linkKey : Int? = null,
    var description : String? = null,
    var url         : String? = null,
    var linkSource  : String? = null,
    var displayName : String? = null,
)
