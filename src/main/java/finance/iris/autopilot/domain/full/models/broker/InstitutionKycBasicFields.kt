package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.common.convertDateFormat
import kotlinx.serialization.Serializable

@Serializable
data class InstitutionKycBasicFields(
    val firstName: String?,
    val lastName: String?,
    val birthday: String?
) {
    // Derived fields are serialized but left out of equals, hashCode, toString and copy
    val fullName: String = "$firstName $lastName"
    /**
     * Null when birthday is null; otherwise the result of convertDateFormat applied to birthday.
     */
    val birthdayFormatted: String? = birthday?.let { it.convertDateFormat() }
}
