/*
 * Shows the loading screen for connecting a brokerage, with a browser engine layered over the
 * loading animation, and turns the view model's one-shot events into navigation, result-channel
 * messages or a support contact. The view model's web view is started once on entry. Its state
 * flows decide whether the engine is composed at all and whether it is opaque. Back presses and
 * the support and back callbacks are sent to the view model as intents, and its replies come back
 * as events through launchEffectEvent. When the Gecko path is off, pausing and resuming clear or
 * reset the content unless the flow is in its error step.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.clickableEmpty
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.SenderType
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.navigator.redirectToPortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.event.LoadingSequenceEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.intent.LoadingSequenceIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.LifecycleEffect
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Draws the engine full-size inside a box made clickable with clickableEmpty. A null engine leaves
 * only the box. When not visible, alpha 0 hides the engine but keeps it composed instead of
 * removing it.
 */
@Composable
internal fun BrowserEngineView(
    engine: BrowserEngine?,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().clickableEmpty()) {
        engine?.let { renderEngineUi(it,
            modifier =
                Modifier
                    .fillMaxSize()
                    .alpha(if (isVisible) 1f else 0f),
        ) }
    }
}

@Composable
fun LoadingSequenceScreen(
    viewModel: LoadingSequenceViewModel,
    broker: BrokerName,
    parentArgs: LPOAGraph,
) {
    val navigator: NavigatorInterface = LocalGraphScopedViewModel.current
    val eventBus = LocalResultEventBus.current()
    val context = LocalContext.current

    // Collect renderer state
    val isWebViewVisible by viewModel.isWebViewVisible.collectAsState()
    val shouldRenderBrowser by viewModel.shouldRenderBrowser.collectAsState()
    val webViewState by viewModel.webViewBuilderDelegate.browserEngine.collectAsState()

    // Keyed on Unit, so initialization runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initializeWebView(context = context)
    }

    launchEffectEvent(viewModel.event) { _, event ->
        when (event) {
            LoadingSequenceEvent.ExitFlow -> {
                navigator.redirectToPortfolioGraph()
            }

            LoadingSequenceEvent.OnBack -> {
                val resultScreen = ScreenNamesAnalytics.LPOAResultView
                // Creates the channel under the LPOAResultView screen name if none exists, so the
                // Retry signal has somewhere to go even before a receiver registers. trySend does
                // not suspend: if the buffer is full, the send fails and the signal is dropped.
                if (!eventBus.channelMap.containsKey(resultScreen.screenName)) {
                    eventBus.channelMap[resultScreen.screenName] =
                        Channel(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
                }
                eventBus.channelMap[resultScreen.screenName]?.trySend(SenderType.Retry)
                navigator.canGoBack()
            }

            LoadingSequenceEvent.Completed -> {
                // The result is keyed by its type name
                val result = Random.nextInt()
                val resultKey = Int::class.toString()
                if (!eventBus.channelMap.containsKey(resultKey)) {
                    eventBus.channelMap[resultKey] =
                        Channel(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
                }
                eventBus.channelMap[resultKey]?.trySend(result)

                // shouldRedirectRIA from the graph arguments chooses the next destination: the KYC
                // and RIA welcome route, or the portfolio graph.
                if (parentArgs.shouldRedirectRIA) {
                    navigator.navigateTo(WelcomeKycAndRiaRoute, false)
                } else {
                    navigator.redirectToPortfolioGraph()
                }
            }

            is LoadingSequenceEvent.ContactSupport -> {
                // supportEnabled chooses in-app chat over email. The analytics event is tracked
                // before the client is fetched, so it is recorded even when getIntercomClient
                // returns null and no composer opens.
                if (event.supportEnabled) {
                    MobileSdkServiceLocator.getAnalyticsClient().track(
                        OpenedIntercomEvent("ApprovalExplainerView")
                    )

                    val intercomClient = getIntercomClient()
                    if (intercomClient != null) {
                        // "My Brokerage" is used when the broker has no institution display or its
                        // title is null.
                        val institutionName = broker.getInstitutionDisplay()?.title ?: "My Brokerage"
                        val message = "Can I talk to a human? I need help with my LPOA in $institutionName"
                        intercomClient.displayMessageComposer(message)
                    }
                } else {
                    SupportInteractionHelper.sendEmail(context, "support@app.example")
                }
            }
        }
    }

    // System back sends the same OnBack intent as the on-screen back callback, so both paths leave
    // the decision to the view model.
    BackHandler { viewModel.onProceedIntent(LoadingSequenceIntent.OnBack) }

    // WebView error tracking
    val flowState by viewModel.flowState.collectAsState()
    // The lifecycle lambdas read .value on this state, so they always see the current error status
    // rather than the one from the composition that created them.
    val hasShownWebViewError = rememberUpdatedState(flowState.stepState is StepState.Error)

    // The remove and reset calls are skipped while the flow is in StepState.Error, so an error
    // shown on screen is not torn down by a pause or reset on resume.
    if (!viewModel.isGeckoEnabled) {
        LifecycleEffect(
            onPause = {
                if (!hasShownWebViewError.value) {
                    viewModel.onRemovingContent()
                }
            },
            onResume = {
                if (!hasShownWebViewError.value) {
                    viewModel.reset()
                }
            },
        )
    }

    AppPage(
        screenName = ScreenName.LpoaLoadingSequence(broker.name),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        navigationBarMode = SystemBarMode.OnDarkTransparent,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The loading animation is drawn first, so the engine drawn after it sits on top.
            BrokerSequenceLoading(
                animation = viewModel,
                broker = broker,
                contactSupport = { viewModel.onProceedIntent(LoadingSequenceIntent.PressedCustomerSupport) },
                back = { viewModel.onProceedIntent(LoadingSequenceIntent.OnBack) },
            )

            // Browser engine layered over the content; transparent unless visible.
            val engine = webViewState
            // Both conditions must hold before the engine is composed; after that,
            // isWebViewVisible only switches it between transparent and opaque.
            if (shouldRenderBrowser && engine != null) {
                renderEngineUi(
                    engine = engine,
                    modifier = Modifier.fillMaxSize().alpha(if (isWebViewVisible) 1f else 0f),
                )
            }
        }
    }
}
