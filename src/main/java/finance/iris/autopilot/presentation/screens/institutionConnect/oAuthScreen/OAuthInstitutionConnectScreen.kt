/*
 * Hosts an in-app browser engine for an institution's OAuth sign-in and wires it to
 * OAuthInstitutionConnectViewModel. The screen collects three state flows from the view model: the
 * OAuth state, the main engine and an optional popup engine. Changes in web view state trigger
 * cookie cleanup or the start of the auth flow. Back presses, lifecycle changes and overlay button
 * taps go back to the view model as intents. One-off events from the view model run through
 * OAuthEventHandler, which opens URLs, reloads, starts support or launches a Custom Tab.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import android.net.Uri

import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle

import com.telnero.core.BrowserEngine

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.DebouncedClickable
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.modifiers.ComposableLifecycle
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.HandleInstitutionRedirectionEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionConnectNorlaVoEffect
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.event.OAuthInstitutionConnectEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.composable.ShowStateContent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.WebViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.PlaidOAuthCustomTabsHelper
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openURL

import kotlinx.coroutines.flow.Flow

/**
 * Maps host lifecycle events to two callbacks through ComposableLifecycle. ON_RESUME calls
 * onResume, ON_PAUSE calls onPause, and every other event is ignored, so the callbacks fire each
 * time the screen leaves or returns to the foreground.
 */
@Composable
fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit,
) {
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> Unit
        }
    }
}

/**
 * A full-size box that renders the engine's UI when there is one. With a null engine the box stays
 * empty, so the layout takes the same space either way.
 */
@Composable
fun BrowserEngineContainer(
    engine: BrowserEngine?,
) {
    Box(Modifier.fillMaxSize()) {
        if (engine != null) {
            renderEngineUi(engine, Modifier.fillMaxSize())
        }
    }
}

/**
 * Collects one-off events from flow through launchEffectEvent and runs each one as a side effect
 * that needs the Android context or the navigator. Reload requests are handed back through
 * onReload instead of calling the view model here. HandleInstitutionRedirectionEvent is also
 * attached for the same view model.
 */
@Composable
fun OAuthEventHandler(
    flow: Flow<OAuthInstitutionConnectEvent>,
    onReload: (String?) -> Unit,
    model: OAuthInstitutionConnectViewModel,
) {
    val context = LocalContext.current
    val navigator: NavigatorInterface = LocalGraphScopedViewModel.current

    HandleInstitutionRedirectionEvent(
        viewModel = model,
    )

    launchEffectEvent(event = flow) { event: OAuthInstitutionConnectEvent ->
        logE(
            "OAuthInstitutionConnectViewModel",
            "LaunchExternalUrl: $event",
        )
        when (event) {
            is OAuthInstitutionConnectEvent.LaunchExternalUrl -> {
                // openURL receives the event's openLikeDeeplink flag and a callback whose argument
                // is only logged, so nothing on screen changes through that path.
                openURL(
                    event.url,
                    context,
                    event.openLikeDeeplink,
                ) {
                    logE(
                        "OAuthInstitutionConnectViewModel",
                        "LaunchExternalUrl: $it",
                    )
                }
            }
            is OAuthInstitutionConnectEvent.ReloadUrl -> {
                // The URL may be null and is passed on unchanged; in this screen onReload is the
                // view model's reloadAuthFlow.
                onReload(event.url)
            }
            OAuthInstitutionConnectEvent.OnBack -> {
                navigator.canGoBack()
            }
            is OAuthInstitutionConnectEvent.ContactSupport -> {
                // With Intercom enabled, the open is tracked as an analytics event before
                // presenting. When getIntercomClient returns null, nothing is presented. Otherwise
                // SupportInteractionHelper opens an email to support.
                if (event.isIntercomEnabled) {
                    MobileSdkServiceLocator
                        .getAnalyticsClient()
                        .track(
                            OpenedIntercomEvent("OAuthInstitutionConnectView"),
                        )
                    getIntercomClient()?.present()
                } else {
                    SupportInteractionHelper.sendEmail(
                        context,
                        "support@company.example",
                    )
                }
            }

            is OAuthInstitutionConnectEvent.LaunchCustomTab -> {
                val url = event.url

                // runCatching stops a missing browser or a bad intent from crashing the screen; a
                // failure is logged with its message only.
                runCatching {
                    val customTabsIntent =
                        CustomTabsIntent
                            .Builder()
                            .build()
                    // A null package name skips setPackage, which leaves the choice of browser to
                    // the system; a found package pins the intent to that browser.
                    val packageName = PlaidOAuthCustomTabsHelper.findNonAppBrowserPackage(context)
                    customTabsIntent.intent.apply {
                        packageName?.let { setPackage(it) }
                        data = Uri.parse(url)
                    }
                    // Starts the built intent directly with its start animation bundle, so the
                    // package and data set just above are the ones used.
                    context.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
                }.onFailure {
                    logE("PlaidOAuthCustomTabs", "Failed to launch Custom Tab: ${it.message}")
                }
            }
        }
    }
}

/**
 * Entry point of the screen. Every user action reaches the view model as an
 * OAuthInstitutionConnectIntent through onProceedIntent, while rendering only reads its state
 * flows.
 */
@Composable
fun OAuthInstitutionConnectScreen(viewModel: OAuthInstitutionConnectViewModel) {
    val state =
        viewModel.oAuthState
            .collectAsState()

    InstitutionConnectNorlaVoEffect(state.value.brokerName)

    val engine =
        viewModel.browserEngine
            .collectAsState()

    val urlEngine =
        viewModel.popupBrowserEngine
            .collectAsState()

    val context = LocalContext.current

    // These remembered lambdas read state.value only when they are invoked, so a receiver such as
    // ShowStateContent's currentInstitution sees the latest value at call time. Their key is the
    // State object returned by collectAsState, not the value it holds.
    val isLoading = remember(state) { { state.value.connectState == OAuthState.Loading } }
    val brokerName = remember(state) { { state.value.brokerName } }
    val url = remember(state) { { state.value.args?.url } }

    // Cookie cleanup and the auth flow start are driven by the web view state.
    LaunchedEffect(
        context,
        url(),
        state.value.webViewState,
    ) {
        // Both effects restart when the URL or the web view state changes, but each acts in only
        // one state; CleaningData clears cookies for the current URL.
        if (state.value.webViewState == WebViewState.CleaningData) {
            viewModel.cleanUpCookies(context, url())
        }
    }

    LaunchedEffect(
        context,
        url(),
        state.value.webViewState,
    ) {
        // Loading starts the auth flow with the args URL, which is null when args are absent.
        if (state.value.webViewState == WebViewState.Loading) {
            viewModel.startAuthFlow(context, url())
        }
    }

    // System back is intercepted and turned into the same OnBack intent as the top bar button, so
    // the view model decides what back does.
    BackHandler {
        viewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnBack)
    }

    LifecycleEffect(
        onResume = {
            viewModel.onProceedIntent(OAuthInstitutionConnectIntent.LifecycleOnResume)
        },
        onPause = {
            viewModel.onProceedIntent(OAuthInstitutionConnectIntent.LifecycleOnStop)
        },
    )

    OAuthEventHandler(
        flow = viewModel.oAuthEvent,
        onReload = viewModel::reloadAuthFlow,
        model = viewModel,
    )

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The analytics screen name carries the broker's name and is rebuilt on each composition
        // of this box.
        val screenName =
            ScreenName.OAuthInstitutionConnect(
                brokerName().name,
            )
        AppPage(
            modifier = Modifier.fillMaxSize(),
            screenName = screenName,
            statusBarMode = SystemBarMode.OnLightTransparent,
            topBarContent = {
                OAuthInstitutionConnectTopBar(viewModel)
            },
            containerColor = Color.White,
        ) {
            BrowserEngineContainer(engine.value)
        }
        // Drawn after AppPage inside the same Box, so the loading indicator and the state overlay
        // sit above the browser.
        FullScreenLoadingIndicator(isLoading())
        // The connect state overlay; on Complete it reports the finished animation, which moves
        // the flow on.
        ShowStateContent(
            state = state.value.connectState,
            finishedAnimation = { viewModel.onProceedIntent(OAuthInstitutionConnectIntent.FinishedAnimation) },
            onClickTryAgain = { viewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnTryAgain) },
            onClickContactSupport = { viewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnContactSupport) },
            currentInstitution = brokerName,
            finishConnectingAccount = { viewModel.onProceedIntent(OAuthInstitutionConnectIntent.FinishConnectingAccountPressed) },
        )
    }

    // The popup dialog exists only while popupBrowserEngine holds a non-null engine. A dismiss
    // request and the close button both call dismissPopup.
    urlEngine.value?.let { popup ->
        PopupBrowserDialog(
            engine = popup,
            onDismiss = { viewModel.dismissPopup() },
            onClose = viewModel::dismissPopup,
        )
    }
}

/** Back button of the top bar: sends OnBack to the view model. */
@Composable
fun OAuthInstitutionConnectTopBar(viewModel: OAuthInstitutionConnectViewModel) {
    DebouncedClickable(tint = Color(APColor.backIconColor.toULong())) {
        viewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnBack)
    }
}

/**
 * Full-screen dialog for a second engine. usePlatformDefaultWidth set to false lets it span the
 * screen. A back press dismisses it but taps outside do not, and the close button at the top end
 * gives an explicit exit.
 */
@Composable
fun PopupBrowserDialog(
    engine: BrowserEngine,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
    ) {
        Box(Modifier.fillMaxSize()) {
            BrowserEngineContainer(engine)
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
