/*
 * Decides which connected institutions should have their web backend token refreshed, and starts
 * that refresh. It skips the work when another run is active, when the app is flagged as in the
 * background, or when no local user exists. Connected institutions and slave portfolios with an
 * activated LPOA are loaded in parallel. Then each institution runs its own parallel checks for a
 * stored alarm credential, the remote-config allow list, whether a refresh is needed and its
 * failure count. The surviving key and name pairs go to one batch refresh call, and their brokers
 * are then marked as loading.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

/**
 * A singleton guarded by a companion-level semaphore. Overlapping calls to execute are rejected
 * rather than queued, even if several instances of the class exist.
 */
@Singleton
class ValidateCredentialsWebBackendUseCase @Inject constructor(
    val institutionConnectRepository: InstitutionConnectRepository,
    private val backgroundRepository: BackgroundRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val portfolioRepository: PortfolioRepository,
    private val remoteConfigService: RemoteConfigService,
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {
    /**
     * These values are shared by every caller through the companion object, so they are
     * process-wide rather than per instance.
     */
    companion object {
        /**
         * An institution is skipped once its recorded background refresh failures reach this
         * value. For example, 2 failures still allow a refresh, while 3 or more do not.
         */
        const val MAX_TIME_OF_FAILURES_BY_INSTITUTION = 3
        /**
         * When this flag is true, a run resolves right away with SuccessResponse(false). It is
         * also checked again just before the batch refresh is sent.
         */
        var appIsInBackground = false
        /**
         * Has a single permit. The permit is taken with tryAcquire, so a second concurrent run
         * fails at once instead of suspending.
         */
        private val useCaseSemaphore = Semaphore(1)
    }

    /**
     * The result comes from whichever continuation.resume call runs first inside the launched
     * coroutine. Every path through the body resumes exactly once, through success, skip, busy or
     * exception.
     */
    override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> =
        withContext(Dispatchers.IO) {
            // Connects the launched child coroutine to the suspending return value, and lets
            // cancellation of the caller reach the launched work.
            suspendCancellableCoroutine { continuation ->
                launch {
                    logD(
                        "ValidateCredentialsWebBackendUseCase",
                        "ENTERING TO THIS USE CASE"
                    )
                    // The busy check comes before the try block. Because of this, the finally
                    // block only releases a permit that this run actually acquired.
                    if (!useCaseSemaphore.tryAcquire()) {
                        continuation.resume(Result.failure(Exception("Another instance is already running.")))
                        return@launch
                    }
                    try {
                        // Inside coroutineScope, a failing child async cancels its siblings and
                        // rethrows here. The catch block below then turns that into
                        // Result.failure.
                        coroutineScope {
                        val userLocal = userRepository.getUserFromLocal()
                        // Both skip conditions report success with false, and neither one is
                        // treated as an error.
                        if (appIsInBackground || userLocal == null) {
                            continuation.resume(Result.success(SuccessResponse(false)))
                            return@coroutineScope
                        }
                        //Instituciones que requieren refrescar el token con mobile
                        val institutionNamesList =
                            remoteConfigService.institutionsNeedingFrontendRefresh()
                        // Each word of the remote-config string is mapped through
                        // BrokerName.fromString. The resulting list is compared against each
                        // institution's name further down.
                        val institutionNeedingFrontendRefreshList =
                            institutionNamesList.getWordsFromString().map { institutionName ->
                                BrokerName.fromString(
                                    institutionName
                                )
                            }

                        //Buscando slave portfolios por lpoa
                        val institutionConnectedServiceDeferred = async {
                            // Only institutions with CONNECTED status are considered for a
                            // refresh.
                            institutionConnectRepository.getInstitutionStatus(
                                listOf(
                                    ConnectionStatus.CONNECTED
                                )
                            )
                        }
                        // Collects the broker names of slave portfolios whose LPOA status is
                        // ACTIVATED. If the cached portfolios cannot be loaded, the list is empty.
                        val institutionWithLPOAActivatedDeferred = async {
                            val slavePortfolios = homeRepository.getCacheSlavePortfolios().getOrNull()
                            slavePortfolios?.slaveAutoPilotPortfolios.orEmpty().filter { portfolioAutoPilot ->
                                portfolioAutoPilot.lpoaStatus?.lpoaStatus == LPOAStatus.ACTIVATED
                            }.mapNotNull { slavePortfolio ->
                                slavePortfolio.brokerName
                            }
                        }
                        // Waits for both loads together and rethrows the first failure. The two
                        // await calls after it only read values that are already complete.
                        awaitAll(institutionConnectedServiceDeferred, institutionWithLPOAActivatedDeferred)
                        val institutionListResult = institutionConnectedServiceDeferred.await()
                        val institutionWithLPOAActivated = institutionWithLPOAActivatedDeferred.await()

                        // Each institution gets its own async that resolves to a key and name
                        // pair, or to null when the institution is skipped.
                        val institutionDeferredList =
                            institutionListResult.getOrNull().orEmpty().map { institutionItem ->
                                async {
                                    //Buscando credenciales locales
                                    val localAlarmCredentialDeferred = async(dispatcher) {
                                        // Without an institution key there is nothing to look up,
                                        // so the credential counts as absent.
                                        val institutionKey =
                                            institutionItem.institutionKey
                                                ?: return@async null
                                        miscellaneousRepository.getAlarmIdByBrokerName(
                                            institutionKey = institutionKey
                                        )
                                    }
                                    val institutionIsAvailableToRefreshDeferred = async {
                                        institutionNeedingFrontendRefreshList.any { institution ->
                                            institution == institutionItem.institutionName
                                        }
                                    }

                                    //Verificando si requiere actualizar token de backgound
                                    val isNeededRefreshTokenWebDeferred = async(dispatcher) {
                                        // A null key is still passed on here, through orEmpty.
                                        // Such an institution is dropped anyway by the null check
                                        // in the when block.
                                        institutionConnectRepository.isNeededRefreshTokenWebBackend(
                                            institutionKey = institutionItem.institutionKey.orEmpty()
                                        )
                                    }

                                    //Verificando cantidad de fallas en esta nstitucion
                                    val numberOfFailuresDeferred = async(dispatcher) {
                                        institutionConnectRepository.getFailuresUsingRefreshFromClientInBackground(
                                            institutionKey = institutionItem.institutionKey.orEmpty()
                                        )
                                    }

                                    // Waits for all four checks at once, so one failing check
                                    // fails the whole institution and, through coroutineScope, the
                                    // whole run.
                                    awaitAll(
                                        institutionIsAvailableToRefreshDeferred,
                                        isNeededRefreshTokenWebDeferred,
                                        localAlarmCredentialDeferred,
                                        numberOfFailuresDeferred
                                    )
                                    val institutionIsAvailableToRefreshResult =
                                        institutionIsAvailableToRefreshDeferred.await()
                                    val isNeededRefreshResult =
                                        isNeededRefreshTokenWebDeferred.await()
                                    val localAlarmCredentialResult =
                                        localAlarmCredentialDeferred.await()
                                    val numberOfFailuresResult =
                                        numberOfFailuresDeferred.await().getOrNull().orEmpty()

                                    // Institutions whose broker has an activated LPOA are excluded
                                    // before any other rule applies.
                                    val isInLPOAActivated = institutionWithLPOAActivated.contains(institutionItem.institutionName)
                                    logD(
                                        "ValidateCredentialsWebBackendUseCase",
                                        "isNeededRefresh: $isNeededRefreshResult - institutionIsAvailableToRefreshDeferred: $institutionIsAvailableToRefreshDeferred - numberOfFailures: $numberOfFailuresResult - cred: $localAlarmCredentialResult ${institutionItem.institutionKey}"
                                    )
                                    // The branches are checked in order, so the exclusions win
                                    // over the two refresh cases. For example, with 3 failures, a
                                    // stored credential, an allow-listed name and a needed
                                    // refresh, the result is still null.
                                    when {
                                        isInLPOAActivated -> {
                                            return@async null
                                        }
                                        institutionItem.institutionName == null || institutionItem.institutionKey == null -> {
                                            return@async null
                                        }
                                        numberOfFailuresResult >= MAX_TIME_OF_FAILURES_BY_INSTITUTION -> {
                                            return@async null
                                        }

                                        // Case one: a credential is stored, the institution is
                                        // allow-listed, and the backend reports that a refresh is
                                        // needed.
                                        localAlarmCredentialResult != null
                                                && institutionIsAvailableToRefreshResult
                                                && isNeededRefreshResult -> {
                                            return@async Pair(
                                                institutionItem.institutionKey,
                                                institutionItem.institutionName,
                                            )
                                        }
                                        // Case two: no credential is stored and the institution is
                                        // allow-listed. This case qualifies whatever the
                                        // refresh-needed check returned.
                                        localAlarmCredentialResult == null && institutionIsAvailableToRefreshResult -> {
                                            return@async Pair(
                                                institutionItem.institutionKey,
                                                institutionItem.institutionName,
                                            )
                                        }
                                        else -> {
                                            // This covers institutions that are not allow-listed,
                                            // and allow-listed ones that have a credential but
                                            // need no refresh.
                                            return@async null
                                        }
                                    }

                                }
                            }
                        // Keeps only the institutions that qualified, in their original order.
                        val institutionNameAndKeyList = institutionDeferredList.awaitAll().filterNotNull()
                        val institutionsNameWillBeUpdated = institutionNameAndKeyList.map { it.second }

                        logD("ValidateCredentialsWebBackendUseCase", "refreshing $institutionNameAndKeyList and  ${!appIsInBackground}")
                        // Because the background flag is checked again here, a change during the
                        // checks still stops the network refresh.
                        if (!appIsInBackground && institutionNameAndKeyList.isNotEmpty()) {
                            val refreshResponse =
                                backgroundRepository.executeRefreshWebBackendToken(institutionNameAndKeyList)
                            // Brokers are marked as loading only when the batch refresh call
                            // reports success.
                            if (refreshResponse) {
                                portfolioRepository.setLoadingStateInInstitutionsByBroker(
                                    brokers = institutionsNameWillBeUpdated.map { it.name },
                                    isLoading = true
                                )
                            }
                        }
                        // The flag is true whenever at least one CONNECTED institution was
                        // examined, whether or not any refresh was sent.
                        continuation.resume(Result.success(SuccessResponse(institutionDeferredList.isNotEmpty())))
                        }
                    } catch (cause: Exception) {
                        // Any exception from the repositories or child coroutines is returned as a
                        // failed Result instead of being thrown to the caller.
                        continuation.resume(Result.failure(cause))
                    } finally {
                        // Runs on success, skip and failure alike, so the next run can acquire the
                        // permit.
                        useCaseSemaphore.release()
                    }
                }
                // Cancelling the caller cancels the withContext scope, which also cancels the
                // launched coroutine. Its finally block still releases the semaphore.
                continuation.invokeOnCancellation {
                    this@withContext.cancel()
                }
            }
        }
}
