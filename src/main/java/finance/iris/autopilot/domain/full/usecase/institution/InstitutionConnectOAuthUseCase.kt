/*
 * Connects a brokerage institution through OAuth and, on success, runs follow-up work in parallel.
 * execute first waits until the portfolio refresh stream no longer lists that broker, then calls
 * the connect repository with the OAuth key and state and clears financial instructions from the
 * client. It then awaits four concurrent jobs before resuming the suspended caller with the
 * repository's Result. An exception thrown in the launched coroutine resumes the caller with a
 * failure instead.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.ExpireAllPaywallChallengeUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class InstitutionConnectOAuthUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val portfolioRepository: PortfolioRepository,
    private val preloadExternalAccountsFromBroker: PreloadExternalAccountsFromBroker,
    private val expireInstitutionConnectedWithKycUseCase: ExpireInstitutionConnectedWithKycUseCase,
    private val expireAllPaywallChallengeUseCase: ExpireAllPaywallChallengeUseCase,
    private val recordReviewPromptInstitutionUseCase: RecordReviewPromptInstitutionUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<InstitutionConnectOAuthUseCase.Params, Institution?>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<Institution?> {
        // Runs in a separate scope so the work is not tied to the caller's scope.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> continuation.resume(Result.failure(e)) }).launch {
                // The predicate holds only when no refreshing portfolio's brokerName name equals
                // parameters.institution.name, and a null institutionInfo or brokerName counts as
                // no match.
                portfolioRepository.portfoliosRefreshingFromClient.waitUntilValidateCondition { response ->
                    response.dataList.none { it.institutionInfo?.brokerName?.name == parameters.institution.name }
                }
                // oauthState may be null and is passed through unchanged.
                val response = institutionConnectRepository.institutionConnectOAuth(
                    parameters.institution,
                    parameters.oauthKey,
                    parameters.oauthState,
                )
                // This runs whether the connect succeeded or failed, because it comes before the
                // success check.
                portfolioRepository.removeFinancialInstructionsFromClient()
                // The follow-up jobs run only when the Result holds a non-null Institution, and a
                // failure or a null value goes straight to resuming.
                response.getOrNull()?.let {
                    // All four jobs start together as children of the launched coroutine. If one
                    // throws, the launched coroutine fails and the exception handler resumes the
                    // caller with that failure, so the repository result is never returned.
                    listOf(
                        async { expireInstitutionConnectedWithKycUseCase(NoRequest()) },
                        async { expireAllPaywallChallengeUseCase(NoRequest()) },
                        async {
                            // Preloading starts 1000 ms after the other jobs, so a successful
                            // connect takes at least one second before the caller resumes.
                            delay(1000)
                            preloadExternalAccountsFromBroker(NoRequest())
                        },
                        async {
                            if (parameters.isReconnection.not()) {
                                // The review prompt is only recorded when a new institution is connected, not when reconnecting.
                                recordReviewPromptInstitutionUseCase.invoke(Key(it.institutionKey))
                            }
                        },
                    ).awaitAll()
                }
                // The caller receives the repository's Result unchanged, including any failure it
                // carries.
                continuation.resume(response)
                // This ends the standalone scope created above, since no parent scope would end
                // it.
                cancel()
                continuation.cancel()
            }
        }
    }

    /**
     * isReconnection defaults to false, so callers that omit it get the review prompt recorded
     * after a successful connect.
     */
    data class Params(
        val institution: BrokerName,
        val oauthKey: String,
        val oauthState: String?,
        val isReconnection: Boolean = false,
    ) : Request
}
