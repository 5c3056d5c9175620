package finance.iris.autopilot.domain.full.usecase.agreement

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.agreement.LPOAUrl
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetLPOAAgreementURLUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
    private val localRepository: LocalRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetLPOAAgreementURLUseCase.Params, LPOAUrl>(dispatcher) {

    data class Params(
        val returnUrl: String?,
        val portfolioKey: Int,
        val brokerName: BrokerName
    ) : Request

    /**
     * Order is cache, then repository, then save. The cache is keyed by broker name, portfolioKey
     * and returnUrl, so a URL is reused only for the same request.
     */
    override suspend fun execute(parameters: Params): Result<LPOAUrl> {
        return try {
            // A cached URL for this broker, portfolio and return URL is used without asking the repository
            localRepository.getLpoaUrlAgreement(parameters.brokerName, parameters.portfolioKey, parameters.returnUrl)?.let {
                return Result.success(LPOAUrl(it))
            }

            val result = agreementRepository.getLPOASigningUrl(parameters.portfolioKey, parameters.returnUrl)

            // On failure its exception is passed on and nothing is cached.
            if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)

            // The next call for this broker, portfolio and return URL then returns this saved URL.
            localRepository.saveLpoaUrlAgreement(parameters.brokerName, parameters.portfolioKey, parameters.returnUrl, result.getOrThrow())

            return Result.success(LPOAUrl(url = result.getOrThrow()))

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
