/*
 * Describes one contact held for a user, with its name, typed contact value, friends count and the
 * time an invite was sent.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * All fields are nullable and have no defaults.
 */
@Serializable
data class UserContact(
    val userContactKey: Int?,
    val firstName: String?,
    val lastName: String?,
    val contactType: ExternalUserContactType?,
    val contactValue: String?,
    val friendsCount: Int?,
    val sentInviteAt: Instant?,
)
