/*
 * Disconnects a client's institution through the repository and, on success, marks that
 * institution as errored and clears its broker session state. The institution key comes either
 * from the caller or from a lookup among connected institutions matched by name. A refresh-token
 * deadline is recorded before the disconnect result is checked. After a successful disconnect,
 * KYC-linked connections are expired and portfolios are refreshed, in that order.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DisconnectInstitutionFromClientUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val portfolioRepository: PortfolioRepository,
    private val getInstitutionsByStatusUseCase: GetInstitutionsByStatusUseCase,
    private val refreshPortfoliosUseCase: RefreshPortfoliosUseCase,
    private val expireInstitutionConnectedWithKycUseCase: ExpireInstitutionConnectedWithKycUseCase,
    private val brokerSessionCookiesCache: BrokerSessionCookiesCache,
    private val inMemoryBrokerSession: InMemoryBrokerSession,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DisconnectInstitutionFromClientUseCase.Params, NoResponse>(
    dispatcher
) {

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        // An explicit key wins. Otherwise the first CONNECTED institution whose name equals
        // currentInstitution is used, and a failed lookup or no match leaves the key null.
        val institutionKey = parameters.institutionKey ?: getInstitutionsByStatusUseCase(
            GetInstitutionsByStatusUseCase.Params(
                status = ConnectionStatus.CONNECTED
            )
        ).getOrNull()?.dataList?.firstOrNull {
            it.institutionName == parameters.currentInstitution
        }?.institutionKey

        // A null key is passed through orEmpty(), so the repository call is still made when no key
        // was resolved.
        val disconnectionResponse =
            institutionConnectRepository.disconnectInstitutionFromClient(
                institutionKey.orEmpty(),
                parameters.forceRealCall
            )

        // This runs before the failure check, so the refresh deadline is recorded even when the
        // disconnect fails, but only when an institution name was given.
        if (parameters.currentInstitution != null) {
            institutionConnectRepository.updateNeededRefreshTokenWebBackend(
                institutionKey.orEmpty(),
                duration = parameters.timeToRefreshToken
            )
        }

        // On failure nothing below runs: no error state, session clearing, KYC expiry or portfolio
        // refresh.
        if (disconnectionResponse.isFailure) return disconnectionResponse

        parameters.currentInstitution?.apply {
            portfolioRepository.setErrorStateInInstitution(
                isError = true,
                institutionName = this,
                errorMessage = parameters.disconnectErrorMessage
                    ?: DEFAULT_DISCONNECT_MESSAGE
            )
            // Invalidate the broker session cookies (errors ignored) and clear the in-memory session
            runCatching { brokerSessionCookiesCache.invalidate(this) }
            // Unlike the cookie invalidation, this call is not wrapped, so an exception here ends
            // execute before the expiry and refresh steps.
            inMemoryBrokerSession.clear(this)
        }
        // Both results are ignored, so the disconnect result is returned even if these calls fail.
        expireInstitutionConnectedWithKycUseCase(NoRequest())
        refreshPortfoliosUseCase(NoRequest())
        return disconnectionResponse
    }

    /**
     * With defaults, the key is looked up, the refresh deadline is 8 hours, and the repository
     * gets forceRealCall = false.
     */
    data class Params(
        val institutionKey: Int? = null,
        val currentInstitution: BrokerName? = null,
        val timeToRefreshToken: Duration = 8.toDuration(DurationUnit.HOURS),
        val forceRealCall: Boolean = false,
        val disconnectErrorMessage: String? = null,
    ) : Request

    companion object {
        /**
         * Used as the institution's error message when disconnectErrorMessage is null.
         */
        const val DEFAULT_DISCONNECT_MESSAGE = "Something happened. Reconnect manually."
    }
}
