package finance.iris.autopilot.data.network.networkServices.kycRia

import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KycUpsertInput

/**
 * Network calls for KYC, agreements, notifications, subscription info, portfolios and proxy info.
 * Only upsertKyc and ackNotifications declare a nullable result.
 */
interface RiaNetworkService {
    suspend fun submitIdentityCheck(kycIdentityCheckChallengeInput: KYCIdentityCheckChallengeInput): Any
    suspend fun upsertKyc(kycInput: KycUpsertInput): Any?
    suspend fun checkRiaStatus(): Any
    suspend fun signAgreement(agreementSignInput: AgreementSignInput): Any
    suspend fun ackNotifications(ackList: List<String>): Any?
    suspend fun getKycFromUser(): Any
    suspend fun getAutopilotSubscriptionInfo(): Any
    suspend fun discoverPortfolio(key: Int): Any
    suspend fun getProxyInfo(key: Int): Any
}
