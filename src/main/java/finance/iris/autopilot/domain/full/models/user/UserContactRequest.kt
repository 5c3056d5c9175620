/*
 * Holds the non-null fields needed to submit a contact; unlike UserContact, it is not marked
 * @Serializable.
 */
package finance.iris.autopilot.domain.full.models.user

data class UserContactRequest(
    val firstname: String,
    val lastname: String,
    val contactValue: String,
    val contactType: ExternalUserContactType
)
