/*
 * Serializable KYC result with a status that defaults to an empty string, an optional message and
 * optional identity fields for a mismatch.
 */
package finance.iris.autopilot.data.local.entities.broker

import kotlinx.serialization.Serializable

@Serializable
data class InstitutionKycResponseEntity(
    var identityInfoForMismatch: InstitutionKycBasicFieldsEntity? = null,
    var kycStatus: String = "",
    var message: String? = null,
)
