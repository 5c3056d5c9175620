/*
 * Connects a broker institution using session data supplied by the client, then runs follow-up
 * work once the repository reports success. execute passes the connection fields of Params to the
 * repository and returns its Result unchanged. On success it starts a portfolio refresh in the
 * application scope, may store the username and password, and caches the access token as a broker
 * cookie header. The refresh is launched and not awaited, so the caller gets the Result before the
 * portfolio state changes.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.broker.AlarmEntity
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PreloadExternalAccountsFromBroker
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionSnapshot
import finance.iris.autopilot.domain.full.usecase.kycRia.ExpireInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInstitutionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * The dispatcher goes to SuspendUseCase. newScope is the application scope, where the refresh work
 * is launched so that it runs outside the caller's coroutine.
 */
class InstitutionConnectFromClientUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val portfolio: PortfolioRepository,
    private val preloadExternalAccountsFromBroker: PreloadExternalAccountsFromBroker,
    private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
    private val expireInstitutionConnectedWithKycUseCase: ExpireInstitutionConnectedWithKycUseCase,
    private val recordReviewPromptInstitutionUseCase: RecordReviewPromptInstitutionUseCase,
    private val brokerSessionCookiesCache: BrokerSessionCookiesCache,
    @param:ApplicationScope private val newScope: CoroutineScope,
    @param:IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<InstitutionConnectFromClientUseCase.Params, InstitutionConnectDomain> (dispatcher) {

    /**
     * Only isReconnection has no default, so every caller must state whether this is a first
     * connection. password is not passed to the repository; only saveEncryptedCredentials reads
     * it.
     */
    data class Params(
        val institution: BrokerName,
        val username: String,
        val password: String,
        val accessToken: String,
        val userAgent: String,
        val refreshToken: String? = null,
        val autoAddAllAccounts: Boolean = true,
        val deviceId: String? = null,
        val expiresIn: Int? = null,
        val timeToRefreshToken: Duration = 8.hours,
        val isRefreshingInForeground: Boolean = true,
        val saveEncrypted: Boolean = false,
        val isReconnection: Boolean,
        val proxy: String? = null,
        val hostName: String? = null,
        val clientIp: String? = null,
    ) : Request


    /**
     * launch returns at once. Because the context is NonCancellable, the job gets no parent Job
     * from newScope, so cancelling that scope does not stop it. The failure flag and the review
     * prompt always run first, then one of two branches follows.
     */
    private fun handlePortfolioRefresh(parameters: Params, institutionKey: Int?) {
        newScope.launch(context = NonCancellable) {
            institutionConnectRepository.setFailuresUsingRefreshFromClientInBackground(
                institutionKey.orEmpty(),
                true
            )
            // A review prompt is recorded only for a first connection. For example,
            // isReconnection=false records it and true skips it.
            if (!parameters.isReconnection) {
                recordReviewPromptInstitutionUseCase(Key(institutionKey))
            }
            // In the background case, the loading flag for this broker's name is cleared and
            // control falls through to the per-broker fetch below.
            if (!parameters.isRefreshingInForeground) {
                portfolio.setLoadingStateInInstitutionsByBroker(
                    listOf(parameters.institution.name), false
                )
            } else {
                // In the foreground case, this runs KYC expiry, clears the client instructions and
                // preloads external accounts, then returns early. The per-broker refresh below is
                // reached only when isRefreshingInForeground is false.
                expireInstitutionConnectedWithKycUseCase(NoRequest())
                portfolio.removeFinancialInstructionsFromClient()
                preloadExternalAccountsFromBroker(NoRequest())
                logE("reviewPrompt", "reviewPrompt in connect from client $institutionKey")
                return@launch
            }
            // A failed fetch is treated like an empty list
            portfolio.getFinancialInstructionsFromClient(null, forceUpdate = false)
                .getOrNull()
                ?.filter {
                    // Only entries for the broker just connected are kept. For example, two linked
                    // accounts at that broker give two entries.
                    it.financialInfo.brokerName == parameters.institution
                }.orEmpty().let { listOfFinancialInfo ->
                    if (listOfFinancialInfo.isNotEmpty()) {
                        // Each matching entry is refreshed in turn with forceUpdate=true. forEach
                        // runs the suspend calls one after another, not in parallel.
                        listOfFinancialInfo.forEach { info ->
                            portfolio.getUserPortfolioByKeyFromClient(
                                info,
                                forceUpdate = true
                            )
                        }
                    } else {
                        // If there is no entry for this broker, the cached client instructions are
                        // cleared and institution expiry runs.
                        portfolio.removeFinancialInstructionsFromClient()
                        expireFinancialInstitutionUseCase(NoRequest())
                    }
                }
        }
    }

    private suspend fun saveBrokerSessionCookies(parameters: Params) {
        // A blank token leaves nothing to cache, so no snapshot is written.
        if (parameters.accessToken.isBlank()) return
        // A failure while saving to the cache is logged and does not escape execute, so the
        // connect Result stays a success.
        runCatching {
            brokerSessionCookiesCache.save(
                broker = parameters.institution,
                snapshot = BrokerSessionSnapshot(
                    cookieHeader = parameters.accessToken,
                    hostOverride = parameters.hostName,
                ),
            )
        }.onFailure {
            logE("InstitutionConnectFromClientUseCase", "cookie cache save failed: ${it.message}")
        }
    }

    /**
     * Stores the username and password only when both are non-blank and the repository returned an
     * institution key.
     */
    private suspend fun saveEncryptedCredentials(parameters: Params, institutionKey: Int?) {
        if (
            parameters.username.isNotBlank() &&
            parameters.password.isNotBlank() &&
            institutionKey != null
        ) {
            // The username goes into id and the password into time of an AlarmEntity. The entity
            // is serialized to a JSON string and saved under the institution key with
            // useDeprecated=false.
            miscellaneousRepository.saveAlarmIdByBrokerName(
                alarmId = Json.encodeToString(
                    AlarmEntity.serializer(),
                    AlarmEntity(
                        id = parameters.username,
                        time = parameters.password
                    )
                ),
                institutionKey = institutionKey,
                useDeprecated = false
            )
        }
    }

    /**
     * The Result is passed through unchanged; onSuccess only adds side effects. Because onSuccess
     * is inline, its lambda runs in execute's coroutine, so both save calls are awaited, but the
     * launched refresh is not.
     */
    override suspend fun execute(parameters: Params): Result<InstitutionConnectDomain> {
        return institutionConnectRepository.institutionConnectFromClient(
            institution = parameters.institution,
            username = parameters.username,
            accessToken = parameters.accessToken,
            refreshToken = parameters.refreshToken,
            userAgent = parameters.userAgent,
            autoAddAllAccounts = parameters.autoAddAllAccounts,
            deviceId = parameters.deviceId,
            expiresIn = parameters.expiresIn,
            timeToRefreshToken = parameters.timeToRefreshToken,
            proxy = parameters.proxy,
            hostName = parameters.hostName,
            clientIp = parameters.clientIp,
        ).onSuccess { dto ->
            handlePortfolioRefresh(parameters, dto.institutionKey)
            // Credentials are written only when the caller sets saveEncrypted, which defaults to
            // false.
            if (parameters.saveEncrypted) {
                saveEncryptedCredentials(parameters, dto.institutionKey)
            }
            // Runs after the refresh is launched and after any credential save, on every
            // successful connect.
            saveBrokerSessionCookies(parameters)
        }
    }
}
