/*
 * Serializable pairing of a restriction type with an optional reason.
 */
package finance.iris.autopilot.domain.full.models.broker

import kotlinx.serialization.Serializable

@Serializable
data class AccountRestriction(
    val type: AccountRestrictionType,
    val reason: String?,
)
