/*
 * Serializable pair of a restriction type and an optional reason.
 */
package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

@Serializable
public data class AccountRestrictionEntity(
    val type: String,
    val reason: String?,
)
