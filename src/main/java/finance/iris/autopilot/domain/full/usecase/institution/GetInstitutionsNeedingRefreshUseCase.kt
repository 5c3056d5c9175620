/*
 * Refreshes institution connections when the repository says refresh tokens are required. It
 * fetches the list of institutions needing refresh. For each one it starts a concurrent task that
 * marks the institution as started and loading, sends its stored request, saves the response
 * details with the refresh source, and then marks it finished and not loading. The tasks run in a
 * scope separate from the caller, which is resumed only after every task completes. A failure in
 * one institution is reported to the crash service and does not stop the others.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The same IO dispatcher and crash service go to the base class and are also used directly here:
 * the dispatcher runs the separate scope, and the service records each institution's failure.
 */
class GetInstitutionsNeedingRefreshUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val institutionRefreshCoordinator: InstitutionRefreshCoordinator,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val portfolioRepository: PortfolioRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val crashlyticsService: CrashlyticsService,
) : SuspendUseCase<GetInstitutionsNeedingRefreshUseCase.Params, NoResponse>(dispatcher, crashlyticsService) {

    /**
     * Suspends until the launched work resumes it. The result is success unless the token check or
     * the lookup throws, because each institution's failure is caught and logged inside its own task.
     */
    override suspend fun execute(parameters: Params): Result<NoResponse> =
        suspendCancellableCoroutine { continuation ->
            // The work runs in its own scope; the caller is resumed once every refresh has completed.
            CoroutineScope(dispatcher + CoroutineExceptionHandler { _, e -> continuation.resume(Result.failure(e)) }).launch {
                // If this throws, the scope's exception handler resumes the caller with that
                // failure instead of success.
                val requireRefreshTokens = institutionConnectRepository.requireRefreshTokensInstitutionConnect()

                // When no refresh is needed, the caller gets success at once and no institution is
                // contacted.
                if (!requireRefreshTokens) {
                    continuation.resume(Result.success(NoResponse()))
                    cancel()
                    continuation.cancel()
                    return@launch
                }

                // A failed lookup becomes an empty list, so the method still ends in success with
                // no refresh work: zero jobs are created and awaitAll returns immediately.
                val institutions: List<InstitutionsNeedingRefresh> = institutionConnectRepository
                    .getInstitutionsNeedingRefresh()
                    .getOrNull()
                    .orEmpty()

                // Each institution gets its own child task of the launched coroutine, so the
                // refreshes run side by side; with three institutions, up to three requests can be
                // in flight at once.
                val jobs = institutions.map { institution ->
                    async {
                        val institutionKey = institution.institutionKey
                        try {
                            // Started is reported before the request so the coordinator sees this
                            // key as in flight. Finished is reported on both the success and the
                            // catch paths, so a started key is also closed when something throws.
                            institutionRefreshCoordinator.onInstitutionRefreshStarted(institutionKey)
                            portfolioRepository.setLoadingStateInInstitutionsByBroker(
                                brokers = listOf(institution.institutionName.name),
                                isLoading = true,
                            )
                            // A missing url or method becomes an empty string through orEmpty
                            // rather than skipping the request. Any exception thrown here is
                            // handled by the catch below.
                            val synchronousRequest = miscellaneousRepository.synchronousRequest(
                                url = institution.url.orEmpty(),
                                requestBody = institution.requestBody,
                                headers = institution.headers,
                                method = institution.method.orEmpty(),
                                onlyAllowJsonType = true,
                            )
                            // The key is passed through orEmpty for saving, while the coordinator
                            // calls receive the raw key. The error body, status code and response
                            // body are saved together with the source of this refresh.
                            institutionConnectRepository.saveInstitutionRefreshDetails(
                                institutionKey = institution.institutionKey.orEmpty(),
                                networkError = synchronousRequest.errorBody,
                                statusCode = synchronousRequest.code,
                                responseBody = synchronousRequest.requestBody.orEmpty(),
                                institutionRefreshFrom = parameters.institutionRefreshFrom,
                            )
                            institutionRefreshCoordinator.onInstitutionRefreshFinished(institutionKey)
                            portfolioRepository.setLoadingStateInInstitutionsByBroker(
                                brokers = listOf(institution.institutionName.name),
                                isLoading = false,
                            )
                        } catch (e: Exception) {
                            institutionRefreshCoordinator.onInstitutionRefreshFinished(institutionKey)
                            // The logged throwable copies the message and cause of the caught
                            // exception, and the refresh source name is attached under the TAG
                            // key.
                            crashlyticsService.event(
                                typeError = CrashlyticsErrorInfoKey.DOMAIN,
                                error = Throwable(message = e.message, cause = e.cause),
                                customKeys = mapOf(
                                    TAG to parameters.institutionRefreshFrom.name,
                                ),
                            )
                            // Loading is cleared here as well, so the broker does not stay marked
                            // as loading after a failure.
                            portfolioRepository.setLoadingStateInInstitutionsByBroker(
                                brokers = listOf(institution.institutionName.name),
                                isLoading = false,
                            )
                        }
                    }
                }
                // Each task catches Exception itself, so a single institution's failure does not
                // normally make this wait throw.
                jobs.awaitAll()
                continuation.resume(Result.success(NoResponse()))
                cancel()
                continuation.cancel()
            }
        }

    /**
     * Holds where the refresh was triggered from; its name is logged on failure and it is saved
     * with each institution's details.
     */
    data class Params(
        val institutionRefreshFrom: InstitutionRefreshSource,
    ) : Request

    companion object {
        /**
         * Key under which the refresh source is attached to crash events.
         */
        private const val TAG = "refreshing"
    }
}
