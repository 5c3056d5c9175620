/*
 * Declares KYC and RIA operations: digital signing, upserting and reading KYC data, listing
 * institutions connected with KYC, resolving identity and risk-tolerance mismatches, and checking
 * RIA agreement status. Every method returns a Kotlin Result. The methods named as local take an
 * institutionKey, while the reads of user KYC and connected institutions take a forceUpdate flag
 * with no default.
 */
package finance.iris.autopilot.domain.full.repositories.kycRia

import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.KycRequest
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.SignatureRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedResponse
import finance.iris.autopilot.domain.full.models.user.AgreementNameType

interface RiaRepository {

    suspend fun digitalSignature(signature: SignatureRequest): Result<Boolean>

    suspend fun kycUpsert(
        kycUpsertRequest: KycRequest,
    ): Result<KycUpsertResponse>

    /**
     * Success may carry null, which is a different outcome from a failed Result.
     */
    suspend fun getUserKyc(forceUpdate: Boolean): Result<InstitutionKyc?>

    suspend fun getKycByKey(id: Int, forceUpdate: Boolean): Result<Institution>

    suspend fun getInstitutionsConnectedWithKyc(
        forceUpdate: Boolean,
    ): Result<List<Institution>>

    suspend fun updateKycLocally(kyc: InstitutionKyc, institutionKey: Int): Result<NoResponse>

    suspend fun removeKycLocally(institutionKey: Int): Result<NoResponse>

    suspend fun expireInstitutionsConnectedWithKyc(): Result<NoResponse>

    /**
     * As with getUserKyc, a successful null is distinct from a failure.
     */
    suspend fun getLocalKycByInstitutionKey(institutionKey: Int): Result<InstitutionKyc?>

    suspend fun checkStatusRia(): Result<List<AgreementNameType>>

    suspend fun verifyIdentityForKycMismatched(
        input: VerifyIdentityForKycMismatchedRequest,
    ): Result<VerifyIdentityForKycMismatchedResponse>

    suspend fun resolveIdentityMismatched(institutionKey: Int): Result<Boolean>

    /**
     * Both the accepted and the denied lists go in a single call, so a caller resolves every
     * listed mismatch at once.
     */
    suspend fun confirmRiskToleranceMismatch(
        accepted: List<MismatchRiskTolerance>,
        denied: List<MismatchRiskTolerance>,
    ): Result<SuccessResponse>
}
