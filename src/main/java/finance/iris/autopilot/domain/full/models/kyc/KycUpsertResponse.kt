/*
 * Carries the result of a KYC upsert as a Response: a success flag plus an InstitutionKyc that may
 * be null.
 */
package finance.iris.autopilot.domain.full.models.kyc

import finance.iris.autopilot.domain.base.base.entities.Response

data class KycUpsertResponse(
    val success: Boolean,
    val kyc: InstitutionKyc?
) : Response {
    override fun toString(): String {
        return "KycUpsertResponse(success=$success, kyc=$kyc)"
    }
}
