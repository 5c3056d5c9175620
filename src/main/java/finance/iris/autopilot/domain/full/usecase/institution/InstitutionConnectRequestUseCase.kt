/*
 * Connects a user to a broker institution and, once login completes, runs the post-connect side
 * tasks before returning the result. execute first waits until no account in the portfolio refresh
 * list belongs to the requested broker, then calls the connect repository and clears the client's
 * financial instructions. Only a successful LOGIN_COMPLETE result triggers four concurrent tasks:
 * saving an alarm entry, expiring KYC-linked connections, preloading external accounts and
 * recording a review prompt for first-time connections. Any exception along the way is returned as
 * a failed Result instead of being thrown.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.broker.AlarmEntity
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectStepDomain
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import java.util.Optional
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

/**
 * Takes Params and yields an InstitutionConnectDomain wrapped in a Result, running on the injected
 * IO dispatcher.
 */
class InstitutionConnectRequestUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val portfolioRepository: PortfolioRepository,
    private val preloadExternalAccountsFromBroker: PreloadExternalAccountsFromBroker,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val expireInstitutionConnectedWithKycUseCase: ExpireInstitutionConnectedWithKycUseCase,
    private val recordReviewPromptInstitutionUseCase: RecordReviewPromptInstitutionUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<InstitutionConnectRequestUseCase.Params, InstitutionConnectDomain>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<InstitutionConnectDomain> {
        // The caller suspends until the coroutine launched below resumes this continuation. That
        // coroutine runs in its own CoroutineScope on Dispatchers.IO, not in the caller's scope.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                // The predicate is true only when no account in the refreshing list has a
                // brokerName whose name equals the requested institution's name.
                portfolioRepository.portfoliosRefreshingFromClient.waitUntilValidateCondition {
                    val findPortfolio = it.dataList.any { accounts ->
                        accounts.institutionInfo?.brokerName?.name == parameters.institution.name
                    }
                    !findPortfolio
                }
                val institutionConnected = institutionConnectRepository.institutionConnect(
                    institution = parameters.institution,
                    username = parameters.username,
                    password = parameters.password,
                    oauthKey = parameters.oauthKey.orElse(null)
                )
                // Runs after every connect call that returns, whether the Result is a success or a
                // failure.
                portfolioRepository.removeFinancialInstructionsFromClient()

                // A failed Result or any step other than LOGIN_COMPLETE skips the follow-up tasks
                // and is returned unchanged.
                institutionConnected.getOrNull()?.takeIf {
                    it.connectStep == InstitutionConnectStepDomain.LOGIN_COMPLETE
                }?.run {
                    // The four tasks run concurrently and awaitAll waits for every one. If any
                    // task throws, the catch below turns the whole call into a failure even though
                    // the connect itself succeeded.
                    listOf(
                        async {
                            // A null institutionKey ends only this task; the other three still
                            // run.
                            val institutionKey = institutionKey?.toInt() ?: return@async
                            // The alarm entry is saved only when both username and password are
                            // non-empty.
                            if (parameters.password.isNotEmpty() && parameters.username.isNotEmpty()) {
                                miscellaneousRepository.saveAlarmIdByBrokerName(
                                    alarmId = Json.encodeToString(
                                        AlarmEntity.serializer(),
                                        AlarmEntity(
                                            id = parameters.username,
                                            time = parameters.password,
                                        ),
                                    ),
                                    institutionKey = institutionKey,
                                    useDeprecated = false,
                                )
                            }
                        },
                        async {
                            expireInstitutionConnectedWithKycUseCase(NoRequest())
                        },
                        async {
                            // Preloading starts one second after this task begins, not after the
                            // other tasks finish.
                            delay(1_000)
                            preloadExternalAccountsFromBroker(NoRequest())
                        },
                        async {
                            if (!parameters.isReconnection) {
                                // Uses the result's own institutionKey property, not the Int
                                // converted in the first task.
                                recordReviewPromptInstitutionUseCase(Key(institutionKey))
                            }
                        }
                    ).awaitAll()
                }

                continuation.resume(institutionConnected)
                } catch (e: Exception) {
                    // Catches every Exception, CancellationException included, so the caller
                    // always receives a Result rather than an exception.
                    continuation.resume(Result.failure(e))
                }

                // Cancels this launched coroutine's scope once the result has been delivered.
                cancel()
                continuation.cancel()
            }
        }
    }

    /**
     * oauthKey is passed to the repository as null when the Optional is empty. isReconnection true
     * suppresses the review prompt.
     */
    data class Params(
        val institution: BrokerName,
        val username: String,
        val password: String,
        val oauthKey: Optional<String>,
        val isReconnection: Boolean,
    ) : Request
}
