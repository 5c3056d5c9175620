/*
 * Sends a KYC upsert to the RIA repository and, once it succeeds, refreshes the user's KYC data
 * and the institutions linked to it. execute builds a KycRequest from Params and calls kycUpsert.
 * A missing email or phone number is taken from the locally stored user session. On success the
 * refresh either runs inline, so the caller waits for it, or is launched in the application scope
 * so the result comes back at once. The upsert's Result is returned as is in both cases, and the
 * values the refresh calls return are never checked.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.KycRequest
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.domain.full.models.kyc.UpdateReason
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The injected IO dispatcher is handed to the SuspendUseCase base, while scope is kept only to
 * launch the background refresh.
 */
class KycUpsertUseCase @Inject constructor(
    private val riaRepository: RiaRepository,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val getUserKyc: GetUserKycUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @ApplicationScope private val scope: CoroutineScope,
) : SuspendUseCase<KycUpsertUseCase.Params, KycUpsertResponse>(dispatcher) {

    /**
     * Waits one second, then forces a fresh KYC fetch and asks the repository for the institutions
     * connected with KYC, passing true. The two calls run in that order and their results are
     * discarded.
     */
    private suspend fun refreshInformationAfterSuccessfullyUpdate() {
        delay(1000)
        getUserKyc(ForceUpdate(true))
        riaRepository.getInstitutionsConnectedWithKyc(true)
    }

    /**
     * Every field except updatedAt, updateReason and waitForRefreshData defaults to null.
     * updatedAt defaults to the moment this Params object is built, not the moment execute runs.
     */
    data class Params(
        val email: String? = null,
        val firstName: String? = null,
        val phoneNumber: String? = null,
        val lastName: String? = null,
        val birthday: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipCode: String ? = null,
        val liquidNetWorth: LiquidNetWorth? = null,
        val annualIncome: AnnualIncome? = null,
        val generalRiskTolerance: RiskTolerance ? = null,
        val generalInvestmentObjective: InvestmentObjective ? = null,
        val updatedAt: Instant = Clock.System.now(),
        val updateReason: UpdateReason = UpdateReason.INITIAL,
        val institutionKey: Int? = null,
        val own5PercentOfPubliclyTradedCompany: Boolean? = null,
        val brokerageEmployedBy: String? = null,
        /**
         * true -> wait for the data refresh to finish after the Kyc update; false -> refresh in the background
         * */
        val waitForRefreshData: Boolean = true,
    ) : Request

    override suspend fun execute(parameters: Params): Result<KycUpsertResponse> {
        // Email and phone number each fall back to the session separately, so the session may be
        // read twice. If the lookup fails or lacks the field, null is sent.
        val result = riaRepository.kycUpsert(
            KycRequest(
                email = parameters.email ?: getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.email,
                firstName = parameters.firstName,
                lastName = parameters.lastName,
                phoneNumber = parameters.phoneNumber
                        ?: getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.phoneNumber,
                birthday = parameters.birthday,
                address1 = parameters.address1,
                address2 = parameters.address2,
                city = parameters.city,
                state = parameters.state,
                zipCode = parameters.zipCode,
                liquidNetWorth = parameters.liquidNetWorth,
                annualIncome = parameters.annualIncome,
                generalRiskTolerance = parameters.generalRiskTolerance,
                generalInvestmentObjective = parameters.generalInvestmentObjective,
                updatedAt = parameters.updatedAt,
                institutionKey = parameters.institutionKey,
                own5PercentOfPubliclyTradedCompany = parameters.own5PercentOfPubliclyTradedCompany,
                brokerageEmployedBy = parameters.brokerageEmployedBy
            )
        )
        // A failed upsert skips the refresh and is returned straight away.
        if(result.isSuccess){
            if(parameters.waitForRefreshData){
                refreshInformationAfterSuccessfullyUpdate()
            }else{
                // Passing NonCancellable as the context replaces the scope's Job as parent, so
                // cancelling the application scope does not stop this refresh. execute returns
                // without waiting for it.
                scope.launch(NonCancellable) {
                    refreshInformationAfterSuccessfullyUpdate()
                }
            }
        }
        return result
    }
}
