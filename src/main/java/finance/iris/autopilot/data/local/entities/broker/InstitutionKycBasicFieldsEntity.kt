/*
 * Serializable name and birthday fields, each nullable and defaulting to null when absent from
 * input.
 */
package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

@Serializable
data class InstitutionKycBasicFieldsEntity(
    var firstName: String? = null,
    var lastName: String? = null,
    var birthday: String? = null,
)
