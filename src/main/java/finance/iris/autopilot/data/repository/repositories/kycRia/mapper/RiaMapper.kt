/*
 * Declares the conversions the Ria flow needs between domain KYC and signature requests and the
 * GraphQL inputs and responses. It also requires the same entity, fragment and domain KYC
 * conversions as part of the contract.
 */
package finance.iris.autopilot.data.repository.repositories.kycRia.mapper

import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.fragment.KycFragment
import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.PortfolioConfirmationData
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.KycRequest
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.SignatureRequest

interface RiaMapper {
    fun toKycUpsertInput(kycRequest: KycRequest): KycUpsertInput
    fun toAgreementSignInput(signatureRequest: SignatureRequest): AgreementSignInput
    /**
     * Merges the accepted and denied mismatch lists into a single list of portfolio confirmation
     * inputs.
     */
    fun combineLists(accepted: List<MismatchRiskTolerance>, denied: List<MismatchRiskTolerance>): List<PortfolioConfirmationData>
    /**
     * The return type is nullable, so callers must handle an upsert result that yields no domain
     * response.
     */
    fun toUpsertResponse(upsert: KycUpsertMutation.KycUpsert): KycUpsertResponse?
    fun fragmentToKyc(fragment: KycFragment): InstitutionKyc
    fun entityToKyc(entity: InstitutionKycEntity): InstitutionKyc
    fun kycToEntity(kyc: InstitutionKyc): InstitutionKycEntity
}
