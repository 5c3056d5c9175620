/*
 * Runs an in-app browser for broker sign-up and watches its navigations for a link back into the
 * app. ensureBrowserEngine builds one engine per view model and wires a kind 0
 * NavigationInterceptorDispatch back to interceptNavigation. Each requested URL is turned into a
 * links-host URL by extractAutopilotDeeplink or, failing that, getUrl. It is then parsed into a
 * route and sent out as an OpenAutopilotDeeplink event. The analytics phase moves to Initiated on
 * the first finished load and to CompletedSuccess once a route is sent, and onCleared reports
 * CANCELLED only from Initiated.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.CacheMode
import com.telnero.core.capabilities.NavigationResult
import com.telnero.factory.BrowserCookies
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.recordMobileApp.AppPackage
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkHandler
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.sdk.mobile.schema.BrokerCreationAccountStatus
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAccountInAppViewModel @Inject constructor(
    getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    internal val browserEngineProvider: BrowserEngineProvider,
) : ViewModel() {

    /**
     * Its phase gates interceptNavigation, onPageLoadFinished and onCleared, so these three
     * methods share one sequence of status reports.
     */
    private val accountCreationAnalytics = BrokerAccountCreationAnalytics()
    /**
     * Null until ensureBrowserEngine builds an engine; once set, later calls only load URLs into
     * the same engine.
     */
    internal val _browserEngine = MutableStateFlow<BrowserEngine?>(null)
    private val _event = CustomChannel<CreateAccountInAppEvent>(null)
    /**
     * userKey is read once at construction and is null if the session lookup fails or has no key;
     * onPageLoadFinished carries it forward.
     */
    private val _state = MutableStateFlow(
        CreateAccountInAppState(
            userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey,
        ),
    )

    val state: StateFlow<CreateAccountInAppState> = _state.asStateFlow()
    val browserEngine: StateFlow<BrowserEngine?> = _browserEngine.asStateFlow()
    val event: Flow<CreateAccountInAppEvent> = _event.channel.receiveAsFlow()

    private fun ensureSignupStatus(url: String): String {
        val uri = Uri.parse(url)
        if (uri.getQueryParameter("signupStatus") != null) return url
        return uri.buildUpon()
            .appendQueryParameter("signupStatus", "completed")
            .build()
            .toString()
    }

    private fun extractAutopilotDeeplink(url: String): String? {
        val autopilotDeeplinkHost = "links.brokerage.example"
        if (url.startsWith("https://$autopilotDeeplinkHost/")) {
            return ensureSignupStatus(url)
        }

        // This is a substring test anywhere in the URL, including query or fragment, and it
        // returns null early before any intent parsing.
        val containsAutopilotHost = url.contains(Uri.parse("https://$autopilotDeeplinkHost/").host ?: "")
        if (!containsAutopilotHost) return null

        // Intent.parseUri throws on malformed input, so runCatching turns that into null and the
        // text fallback below runs.
        val decoded = runCatching { Intent.parseUri(url, Intent.URI_INTENT_SCHEME).dataString }.getOrNull()
        if (!decoded.isNullOrBlank() && decoded.startsWith("https://$autopilotDeeplinkHost/")) {
            return ensureSignupStatus(decoded)
        }

        // Last-resort fallback: replace intent scheme and strip Android fragment payload.
        return if (url.startsWith("intent://")) {
            ensureSignupStatus(
                url
                    .substringBefore("#Intent", missingDelimiterValue = url)
                    .replace("intent://", "https://"),
            )
        } else {
            null
        }
    }

    /**
     * Maps app store links to a links-host URL, but only for the AppPackage.PUBLIC package; every
     * other URL yields null, which lets the navigation through.
     */
    private fun getUrl(requestUrl: String): String? {
        // Uses the same intent rewrite as extractAutopilotDeeplink, so an intent link to a store
        // page is matched like a plain https store link.
        val url = if (requestUrl.startsWith("intent://")) {
            requestUrl.substringBefore("#Intent", missingDelimiterValue = requestUrl)
                .replace("intent://", "https://")
        } else requestUrl
        if (url.contains("play.google.com/store/apps/details") || url.startsWith("market://details")) {
            val appId = Uri.parse(url).getQueryParameter("id")

            if (appId != null) {
                // A store id that matches no AppPackage entry returns null instead of building a
                // link.
                val appPackage = AppPackage.entries.firstOrNull { it.packageName == appId } ?: return null
                if (appPackage != AppPackage.PUBLIC) return null
                // The path uses the enum constant's name, not its package name, and marks the
                // status already_have_account.
                return "https://links.brokerage.example/broker/${appPackage.name}/info?signupStatus=already_have_account"
            }
        }
        return null
    }

    /**
     * Returns Allow for URLs that map to no link and Block for mapped URLs the deep link handler
     * can't parse. A parsed route completes the flow and is also blocked.
     */
    internal fun interceptNavigation(requestUrl: String, brokerName: BrokerName): NavigationResult {
        logE("CreateAccountInAppViewModel", "[$brokerName] inside webview: $requestUrl")
        // After a route has been handled, every later navigation passes through, so no second
        // event or COMPLETED report is sent.
        if (accountCreationAnalytics.phase == BrokerAccountCreationAnalytics.Phase.CompletedSuccess) {
            return NavigationResult.Allow
        }
        // The inner return exits interceptNavigation itself, not just the let block.
        val route = (extractAutopilotDeeplink(requestUrl) ?: getUrl(requestUrl))
            ?.let { url ->
                DeepLinkHandler.shared.parseRoute2(url = url) { url } ?: return NavigationResult.Block
            } ?: return NavigationResult.Allow

        accountCreationAnalytics.phase = BrokerAccountCreationAnalytics.Phase.CompletedSuccess
        accountCreationAnalytics.reportStatus(BrokerCreationAccountStatus.COMPLETED)
        // Clears the loading flag in state; the phase is already CompletedSuccess, so no INITIATED
        // report follows.
        onPageLoadFinished()
        // The send is launched so this method can return its result to the engine at once.
        viewModelScope.launch {
            _event.send(CreateAccountInAppEvent.OpenAutopilotDeeplink(screen = route))
        }
        return NavigationResult.Block
    }

    fun ensureBrowserEngine(context: Context, url: String, brokerName: BrokerName) {
        accountCreationAnalytics.brokerName = brokerName.name
        viewModelScope.launch {
            // Building happens inside viewModelScope, so the null check and the assignment run in
            // the same coroutine, and repeat calls reuse the engine.
            if (_browserEngine.value == null) {
                // Clear cookies before a new engine is built.
                BrowserCookies.clearCookies(
                    context = context,
                    engineType = browserEngineProvider.defaultType(),
                )
                // Kind 0 tells NavigationInterceptorDispatch to cast its owner and target back to
                // this view model and BrokerName.
                _browserEngine.value = browserEngineProvider.build(
                    context,
                    BrowserEngineBuildSpec(
                        config = BrowserConfig(
                            javaScriptEnabled = true,
                            cacheMode = CacheMode.NO_CACHE,
                            userAgent = null,
                            interceptRequest = true,
                        ),
                        navigationInterceptor = NavigationInterceptorDispatch(
                            0,
                            this@CreateAccountInAppViewModel,
                            brokerName,
                        ),
                    ),
                )
            }
            // Skips a reload when the engine already shows this URL, and ignores blank URLs.
            if (_browserEngine.value?.state?.value?.url != url && url.isNotBlank()) {
                _browserEngine.value?.loadUrl(url)
            }
        }
    }

    override fun onCleared() {
        // A flow that loaded a page but never reached a return link is reported as CANCELLED.
        if (accountCreationAnalytics.phase == BrokerAccountCreationAnalytics.Phase.Initiated) {
            accountCreationAnalytics.reportStatus(BrokerCreationAccountStatus.CANCELLED)
        }
        // The view model owns the engine it built, so it destroys it here.
        _browserEngine.value?.destroy()
        super.onCleared()
    }

    fun onPageLoadFinished() {
        // The first finished page load marks the account creation as initiated.
        if (accountCreationAnalytics.phase == BrokerAccountCreationAnalytics.Phase.AwaitingFirstContent) {
            accountCreationAnalytics.phase = BrokerAccountCreationAnalytics.Phase.Initiated
            accountCreationAnalytics.reportStatus(BrokerCreationAccountStatus.INITIATED)
        }
        // Only the first field and userKey are passed; any other state fields go back to their
        // defaults.
        _state.update {
            CreateAccountInAppState(
                false,
                userKey = it.userKey,
            )
        }
    }
}
