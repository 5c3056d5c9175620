package finance.iris.autopilot.data.network.networkServices.kycRia

import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.PortfolioConfirmationData

/**
 * Network calls for KYC, identity checks, RIA status, agreements, portfolio confirmation and
 * institutions. Every result holds the operation's data, which callers cast to the type they need.
 */
interface RiaNetworkService {
    suspend fun verifyIdentityForKycMismatched(input: KYCIdentityCheckChallengeInput): Result<Any?>
    suspend fun resolveIdentityMismatched(resolutionId: Int): Result<Any?>
    suspend fun updateKYC(input: KycUpsertInput): Result<Any?>
    suspend fun checkStatusRia(): Result<Any?>
    suspend fun digitalSignature(institutionsGetByKeyModel: AgreementSignInput): Result<Any?>
    suspend fun confirmRiskToleranceMismatch(userData: List<PortfolioConfirmationData>): Result<Any?>
    suspend fun getInstitutionsConnectedWithKyc(): Result<Any?>
    suspend fun getKycFromUser(): Result<Any?>
    suspend fun getKycByKey(institutionsGetByKeyModel: Int): Result<Any?>
}
