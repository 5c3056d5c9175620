/*
 * execute looks up the broker's script, builds a browser engine with a StateEventBridge, and then
 * runs two coroutines together: a watcher handing PageFinished events to PageFinishedCollector,
 * and runBrowserEngineFlow, which waits on stateChannel. In this class the bridge is the only
 * writer of that channel and runBrowserEngineFlow its only reader, while both write logs through
 * logRoute. Neither the channel nor logs is cleared here, so one instance serves one refresh.
 */
package finance.iris.autopilot.presentation.background.service

import android.content.Context
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectFromClientUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.StateJson
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.StepType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.UnifiedReadJs
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.validateScript
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Refreshes the web-backend session of one connected institution without a screen: the broker's
 * login page is opened in a headless browser engine, the automated-login script drives it, and
 * once the script reports success the session cookies are sent to the backend as a background
 * reconnection. Every step is logged; the logs come back with the result so that a failed refresh
 * can be uploaded by TokenRefreshService.
 */
class InstitutionRefreshUsingWebViewUseCase @AssistedInject constructor(
    @Assisted val broker: BrokerName,
    @Assisted val institutionKey: Int,
    @ApplicationContext val appContext: Context,
    val browserEngineProvider: BrowserEngineProvider,
    private val getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
    private val institutionConnectFromClientUseCase: InstitutionConnectFromClientUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, InstitutionRefreshUsingWebViewUseCase.RefreshResult>(dispatcher) {

    /**
     * success is false on every early return of execute and runBrowserEngineFlow; logs is a copy
     * made with toList when the result is built, and execute never passes null.
     */
    data class RefreshResult(val success: Boolean, val logs: List<String>?) : Response

    /**
     * Appended to only inside synchronized(logs), because both the bridge callbacks and execute's
     * coroutines write to it.
     */
    private val logs = mutableListOf<String>()

    /** States read from the page, in the order the script reported them. */
    val stateChannel = Channel<StateJson>(Channel.UNLIMITED)

    fun logRoute(route: String, message: String) {
        // The logcat line carries broker and institution key; the kept entry leaves them out,
        // since all entries of one instance share them.
        logE(TAG, "[$broker $institutionKey] $route: $message")
        synchronized(logs) { logs.add("$route: $message") }
    }

    /** Receives the messages of the page script: state JSON and error text. */
    inner class StateEventBridge {
        private val reader = UnifiedReadJs(
            mapper = { type, props -> StateJson(StepType.fromString(type), props) },
            action = ::onState,
        )

        fun onReadJson(json: String) {
            // When parsing gives null only the JSON's length is logged, so the page data itself
            // does not go into the returned logs.
            reader.parse(json)?.let(::onState)
                ?: logRoute("runBrowserEngineFlow", "Unreadable state (${json.length} chars)")
        }

        fun onError(error: String) {
            logRoute("runBrowserEngineFlow", "Script error: $error")
        }

        private fun onState(payload: StateJson) {
            logRoute("runBrowserEngineFlow", "State received: ${payload.type}")
            // The channel is unlimited, so trySend does not suspend or drop a state for lack of
            // room; states sent before runBrowserEngineFlow starts waiting stay queued and are
            // read first.
            stateChannel.trySend(payload)
        }
    }

    override suspend fun execute(parameters: NoRequest): Result<RefreshResult> {
        // A failed lookup and a missing script both end here with Result.success carrying success
        // = false, so the caller still gets the logs.
        val info = getInstitutionScriptToInjectUseCase(
            GetInstitutionScriptToInjectUseCase.Parameters(broker, true),
        ).getOrNull()
        if (info == null) {
            logRoute("execute", "No script for $broker")
            return Result.success(RefreshResult(false, logs.toList()))
        }

        // The engine is kept in a holder because PageFinishedCollector is given the holder, not
        // the engine itself.
        val engineRef = kotlin.jvm.internal.Ref.ObjectRef<BrowserEngine>()
        // Building, script validation, user agent lookup and destroy all run on Dispatchers.Main
        // in this class.
        engineRef.element = withContext(Dispatchers.Main) { buildBrowserEngine(StateEventBridge()) }
        val engine = engineRef.element
        val success = try {
            // The watcher is a child of this scope, so an exception from runBrowserEngineFlow
            // cancels it; on a normal return it is cancelled by hand, or the scope would wait for
            // the collection to end.
            coroutineScope {
                // Every successfully loaded page gets the script again, since a navigation drops it.
                val scriptWatcher = launch {
                    engine.events.filterIsInstance<BrowserEvent.PageFinished>()
                        .collect(SuccessFilterCollector(PageFinishedCollector(this@InstitutionRefreshUsingWebViewUseCase, engineRef, info.scriptForAutomatedLogin)))
                }
                val refreshed = runBrowserEngineFlow(engine, info)
                scriptWatcher.cancel()
                refreshed
            }
        } finally {
            // NonCancellable lets destroy run even when the caller was cancelled; if anything
            // above threw, the exception goes on after destroy and the final log and result are
            // skipped.
            withContext(NonCancellable + Dispatchers.Main) { engine.destroy() }
        }
        logRoute("execute", "Refresh finished: $success")
        return Result.success(RefreshResult(success, logs.toList()))
    }

    private suspend fun runBrowserEngineFlow(
        engine: BrowserEngine,
        info: finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo,
    ): Boolean {
        if (!loadUrlAndWaitForPage(engine, info.loginURL)) {
            logRoute("runBrowserEngineFlow", "Login page did not load")
            return false
        }
        val injected = withContext(Dispatchers.Main) {
            engine.validateScript({ info.scriptForAutomatedLogin }, "WebLoginState", 3)
        }
        logRoute("runBrowserEngineFlow", "Script injected: ${injected.isSuccess}")
        if (injected.isFailure) return false

        // The script reports the steps it goes through; the login page and the completing step
        // are on the way, any other step needs the user, so the background refresh ends there.
        val finalState = withTimeoutOrNull(TokenRefreshService.TIMEOUT_DURATION) {
            // The timeout covers the whole wait, not each state. Example: GeneralUserName,
            // GeneralCompleting, GeneralSuccess gives GeneralSuccess; GeneralUserName followed by
            // any other step stops at that step and fails the check below; no state in time gives
            // null, logged as timeout.
            var state = stateChannel.receive()
            while (state.type == StepType.GeneralUserName || state.type == StepType.GeneralCompleting) {
                state = stateChannel.receive()
            }
            state
        }
        if (finalState?.type != StepType.GeneralSuccess) {
            logRoute("runBrowserEngineFlow", "No success: ${finalState?.type ?: "timeout"}")
            return false
        }

        // props may be null: then username is empty, and accessToken and userAgent fall back to
        // the loaded cookies and the resolved user agent.
        val props = finalState.props
        val tokens = props?.additionalDataObject
        val cookies = ManagerCookieLoader(this, engine, info).load()
        val userAgent = withContext(Dispatchers.Main) { UserAgentFallback(engine, this@InstitutionRefreshUsingWebViewUseCase).resolve() }
        // accessToken takes the token from the script's extra data first, then the cookie in
        // props, then the loaded cookies; password is always empty and the call is flagged as a
        // background reconnection.
        val connected = institutionConnectFromClientUseCase(
            InstitutionConnectFromClientUseCase.Params(
                institution = broker,
                username = props?.username.orEmpty(),
                password = "",
                accessToken = tokens?.accessToken ?: props?.cookie ?: cookies,
                userAgent = props?.userAgent ?: userAgent,
                refreshToken = tokens?.refreshToken,
                deviceId = props?.deviceId,
                expiresIn = tokens?.expiresIn,
                isRefreshingInForeground = false,
                isReconnection = true,
            ),
        )
        logRoute("runBrowserEngineFlow", "Session sent: ${connected.isSuccess} ${connected.exceptionOrNull()?.message.orEmpty()}")
        // The refresh counts as done only when the backend call succeeds; its error message, if
        // any, is already in the logs.
        return connected.isSuccess
    }

    companion object {
        private const val TAG = "InstitutionRefreshUsingWebViewUseCase"
    }
}
