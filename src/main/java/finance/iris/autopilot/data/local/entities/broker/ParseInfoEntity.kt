/*
 * Serializable pairing of a parse path with a key name, both empty by default.
 */
package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

@Serializable
data class ParseInfoEntity(
    var parsePath: String = "",
    var parseInfoKeyName: String = ""
)
