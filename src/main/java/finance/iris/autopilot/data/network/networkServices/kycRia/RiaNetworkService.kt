/*
 * Each function suspends and hands back a Kotlin Result, so callers run it from a coroutine and
 * check for success or failure on the returned value.
 */
package finance.iris.autopilot.data.network.networkServices.kycRia

import com.jalbeVo.GetKycFromUserQuery
import com.jalbeVo.InstitutionsGetByKeyQuery
import com.jalbeVo.InstitutionsGetWithKycQuery
import com.jalbeVo.KycIdentityCheckChallengeMutation
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.PortfolioConfirmationData

/**
 * Network calls for KYC, identity checks, RIA status, agreements, portfolio confirmation and
 * institutions. Every result holds the payload read from the operation's data; a missing payload is
 * a failure.
 */
interface RiaNetworkService {
    suspend fun verifyIdentityForKycMismatched(input: KYCIdentityCheckChallengeInput): Result<KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge>
    suspend fun resolveIdentityMismatched(resolutionId: Int): Result<Boolean>
    suspend fun updateKYC(input: KycUpsertInput): Result<KycUpsertMutation.KycUpsert>
    /**
     * The element type is nullable, so the returned list may hold null entries alongside agreement
     * names.
     */
    suspend fun checkStatusRia(): Result<List<AGREEMENT_NAME_TYPE?>>
    suspend fun digitalSignature(institutionsGetByKeyModel: AgreementSignInput): Result<Boolean>
    suspend fun confirmRiskToleranceMismatch(userData: List<PortfolioConfirmationData>): Result<Boolean>
    suspend fun getInstitutionsConnectedWithKyc(): Result<List<InstitutionsGetWithKycQuery.Institution?>>
    /**
     * Returns the whole query Data rather than a single field, which leaves the choice of fields
     * to the caller.
     */
    suspend fun getKycFromUser(): Result<GetKycFromUserQuery.Data>
    /**
     * Takes an Int key and returns one institution, unlike getInstitutionsConnectedWithKyc, which
     * returns a list whose elements may be null.
     */
    suspend fun getKycByKey(institutionsGetByKeyModel: Int): Result<InstitutionsGetByKeyQuery.Institution>
}
