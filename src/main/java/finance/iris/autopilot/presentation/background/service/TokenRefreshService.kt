/*
 * Runs a background Android service that refreshes several institutions one after another and
 * reports problems for each. A caller uses the companion's startService, which packs two parallel
 * lists into the intent: integer institution keys and broker names. onStartCommand reads both
 * lists back and checks connection speed. It then marks the institutions as loading in the
 * portfolio repository and, for each key, calls refreshTokenForInstitution between coordinator
 * start and finish calls. On a slow connection or an exception, it reports to remote storage and
 * the crash service, clears loading state and stops itself, while a static running flag keeps
 * startService from launching an overlapping run.
 */
package finance.iris.autopilot.presentation.background.service

import android.content.Context
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.di.FactoryModule
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination.Broker
import finance.iris.autopilot.domain.full.services.RemoteStorageService
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsSpeedConnectionLowUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TokenRefreshService : Hilt_TokenRefreshService() {
    @Inject
    lateinit var getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase

    @Inject
    lateinit var institutionRefreshCoordinator: InstitutionRefreshCoordinator

    @Inject
    lateinit var browserEngineProvider: BrowserEngineProvider

    @Inject
    lateinit var portfolioRepository: PortfolioRepository

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase

    @Inject
    lateinit var factoryModule: FactoryModule

    @Inject
    lateinit var isSpeedConnectionLowUseCase: IsSpeedConnectionLowUseCase

    @Inject
    lateinit var remoteStorage: RemoteStorageService

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so the catch block can
     * still launch its cleanup coroutine here. onDestroy cancels this scope, which cuts off any
     * refresh still in progress.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // The flag lives in the companion so startService can read it without holding a service
        // instance; it stays true from here until onDestroy.
        isServiceRunning = true
        super.onCreate()
    }

    override fun onDestroy() {
        isServiceRunning = false
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both lists must be present. If the intent is null, as on a sticky restart, or either
        // extra is missing, nothing is launched and the system is told not to recreate the
        // service.
        val arrayInstitutionKeys = intent?.getIntegerArrayListExtra(ARGUMENTS_INSTITUTIONS_KEY) ?: return START_NOT_STICKY
        val arrayInstitutions = intent.getStringArrayListExtra(ARGUMENTS) ?: return START_NOT_STICKY

        scope.launch {
            try {
                // A failed or empty speed check falls back to true, which counts as a slow
                // connection. For example, getOrNull() returning null gives connectionTest = true,
                // so the whole run is reported and aborted without refreshing anything.
                val connectionTest = isSpeedConnectionLowUseCase(NoRequest()).getOrNull()?.success ?: true

                if (connectionTest) {
                    logE("InstitutionRefreshUsingWebViewUseCase", "Internet connection too low $connectionTest")
                    val userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey.orEmpty().toString()
                    // The upload is filed under the first broker name in the list, or
                    // BrokerName.UNKNOWN__ when the list is empty.
                    remoteStorage.uploadTextContent(
                        content =
                            Date().toString() + " Internet connection too low $connectionTest",
                        additionalIdentifier = arrayInstitutions.toString(),
                        destination =
                            Broker(
                                arrayInstitutions.firstOrNull()?.let { BrokerName.fromString(it) } ?: BrokerName.UNKNOWN__,
                                userKey,
                                Broker.BrokerCategory.CONNECT,
                            ),
                    )

                    crashlyticsService.event(
                        CrashlyticsErrorInfoKey.BACKGROUND_REFRESH,
                        Throwable("Internet connection too low $connectionTest"),
                        mapOf("FUNCTION_NAME" to TokenRefreshService::class.simpleName.orEmpty()),
                    )

                    // Loading is cleared because no refresh will happen. return@launch then skips
                    // the refresh loop below after stopSelf.
                    portfolioRepository.setLoadingStateInInstitutionsByBroker(arrayInstitutions, false)
                    stopSelf()
                    return@launch
                }

                portfolioRepository.setLoadingStateInInstitutionsByBroker(arrayInstitutions, true)
                // Keys and names are paired by position, so the caller must keep both lists in the
                // same order. A key with no name at its index gets an empty name. The institutions
                // run strictly in sequence, because each refreshTokenForInstitution call suspends
                // until it is done.
                arrayInstitutionKeys.forEachIndexed { index, institutionKey ->
                    institutionRefreshCoordinator.onInstitutionRefreshStarted(institutionKey)
                    refreshTokenForInstitution(institutionName = arrayInstitutions.getOrNull(index).orEmpty(), institutionKey)
                    institutionRefreshCoordinator.onInstitutionRefreshFinished(institutionKey)
                }
                logE("InstitutionRefreshUsingWebViewUseCase", "Finish All institutions")

                portfolioRepository.setLoadingStateInInstitutionsByBroker(arrayInstitutions, false)
                stopSelf()
            } catch (e: Exception) {
                // Cleanup runs in a fresh coroutine on the same scope. It sends a finished
                // notification for every key, including ones already finished or never started, so
                // the coordinator must tolerate repeats.
                scope.launch {
                    arrayInstitutionKeys.forEach {
                        institutionRefreshCoordinator.onInstitutionRefreshFinished(it)
                    }
                    portfolioRepository.setLoadingStateInInstitutionsByBroker(arrayInstitutions, false)
                    crashlyticsService.event(
                        CrashlyticsErrorInfoKey.BACKGROUND_REFRESH,
                        Throwable(e.message, e.cause),
                        mapOf("FUNCTION_NAME" to TokenRefreshService::class.simpleName.orEmpty()),
                    )
                    stopSelf()

                    Timber.tag("executionService").e(e, "error with here ")
                }
            }
        }

        // START_STICKY lets the system recreate the service after it is killed. The recreated
        // service gets a null intent and therefore returns at the early exit above.
        return START_STICKY
    }

    /**
     * Refreshes one institution in three steps: load the injection script for its broker, build a
     * refresh use case through the factory module, and run it. A missing script is reported and
     * ends the method early. Nothing is returned, and exceptions thrown here reach the catch block
     * in onStartCommand.
     */
    private suspend fun refreshTokenForInstitution(
        institutionName: String,
        institutionKey: Int,
    ) {
        // An empty name, from a key with no matching name, is still passed to fromString; the
        // shown code does not guard it.
        val broker = BrokerName.fromString(institutionName)
        val script =
            getInstitutionScriptToInjectUseCase(
                GetInstitutionScriptToInjectUseCase.Parameters(broker, true),
            )

        if (script.isFailure) {
            // The user key is read again for each report, and an absent session ends up as the
            // text of orEmpty().
            val userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey.orEmpty().toString()
            remoteStorage.uploadTextContent(
                content = "refreshTokenForInstitution no loaded script error: ${script.exceptionOrNull()?.message}",
                destination =
                    Broker(
                        broker,
                        userKey,
                        Broker.BrokerCategory.CONNECT,
                    ),
                additionalIdentifier = broker.toString(),
            )

            crashlyticsService.event(
                CrashlyticsErrorInfoKey.BACKGROUND_REFRESH,
                Throwable("InstitutionScriptNoLoaded ${script.exceptionOrNull()?.message}"),
                mapOf("FUNCTION_NAME" to TokenRefreshService::class.simpleName.orEmpty()),
            )

            delay(100)

            logE("InstitutionRefreshUsingWebViewUseCase", "REMOVING BECAUSE ENDDD")
            return
        }

        logE("InstitutionRefreshUsingWebViewUseCase", "where $institutionName and $institutionKey")
        val refreshUseCase =
            factoryModule.createInstitutionRefreshUseCase(
                broker,
                institutionKey,
            )

        // Only a non-null result with success == false uploads its logs. A failed call, whose
        // getOrNull gives null, skips the upload silently, and so does a successful one.
        val refreshResult = refreshUseCase(NoRequest()).getOrNull()

        if (refreshResult != null && !refreshResult.success) {
            val userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey.orEmpty().toString()

            val allLog = refreshResult.logs
            remoteStorage.uploadTextContent(
                content = allLog.orEmpty().joinToString("\n"),
                destination =
                    Broker(
                        broker,
                        userKey,
                        Broker.BrokerCategory.CONNECT,
                    ),
                additionalIdentifier = broker.toString(),
            )
        }

        logE("InstitutionRefreshUsingWebViewUseCase", "REMOVING BECAUSE ENDDD")
    }

    companion object {
        const val ARGUMENTS_INSTITUTIONS_KEY = "arguments_institutions_key"
        const val ARGUMENTS = "arguments"
        const val TIMEOUT_DURATION = 75_000L
        /**
         * Also read by startService as the only guard against starting a second run.
         */
        private var isServiceRunning = false

        fun startService(
            context: Context,
            institutions: List<Pair<Int, BrokerName>>,
        ): Boolean {
            // Logs the broker names requested and whether a new service run is allowed.
            logE("ValidateCredentialsWebBackendUseCase", "startService ${institutions.map { it.second.name }} and !isRunning ${!isServiceRunning}")

            // While a service instance exists, the call returns false and these institutions are
            // dropped, not queued. For example, a second call during a refresh yields false and
            // starts nothing.
            if (!isServiceRunning) {
                val intent =
                    Intent(context, TokenRefreshService::class.java).apply {
                        // Both lists are built from the same pairs in the same order, which keeps
                        // the index pairing in onStartCommand intact.
                        putIntegerArrayListExtra(
                            ARGUMENTS_INSTITUTIONS_KEY,
                            ArrayList(institutions.map { it.first }),
                        )
                        putStringArrayListExtra(
                            ARGUMENTS,
                            ArrayList(institutions.map { it.second.name }),
                        )
                    }
                context.startService(intent)
                return true
            }
            return false
        }
    }
}
