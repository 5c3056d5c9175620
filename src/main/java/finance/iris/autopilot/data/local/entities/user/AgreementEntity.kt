/*
 * A serializable record of one user agreement; every field is nullable and defaulted, so decoded
 * input missing a key takes the default, and createdAt takes the current time.
 */
package finance.iris.autopilot.data.local.entities.user

import kotlinx.serialization.Serializable

@Serializable
data class AgreementEntity(
    val userId: Int? = null,
    val agreementKey: Int? = 0,
    val name: String? = "",
    val agreementNameType: String? = "",
    val description: String? = "",
    val url: String? = "",
    val createdAt: Long? = System.currentTimeMillis(),
    val isSigned: Boolean? = false
)
