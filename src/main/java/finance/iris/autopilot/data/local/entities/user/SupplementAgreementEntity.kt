/*
 * Holds an optional agreement link and description, both defaulting to null.
 */
package finance.iris.autopilot.data.local.entities.user

import kotlinx.serialization.Serializable

@Serializable
data class SupplementAgreementEntity(
    val url: String? = null,
    val description: String? = null,
)
