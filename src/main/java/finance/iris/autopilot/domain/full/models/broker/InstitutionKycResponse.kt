/*
 * Carries a KYC result: its state, an optional message and optional identity fields for a
 * mismatch.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.full.models.kyc.KycState
import kotlinx.serialization.Serializable

/**
 * kycStatus is the only non-nullable field; the other two may be null.
 */
@Serializable
data class InstitutionKycResponse(
    val identityInfoForMismatch: InstitutionKycBasicFields?,
    val kycStatus: KycState,
    val message: String?
)
