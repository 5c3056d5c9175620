/*
 * Handles each institution-redirection event from the delegate by posting results on the shared
 * result bus and navigating through the graph-scoped view model. Every event first posts a random
 * Int on the bus. In LPOA reconnect mode it tries to pop back to the LPOA agreement screen,
 * signalling ReconnectSuccess there for success or agreement events. Otherwise, or when that pop
 * fails, the kind of event picks the destination route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.SenderType
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.navigator.redirectToPortfolioGraph
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.WelcomeKycAndRiaRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.random.Random
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

@Composable
fun HandleInstitutionRedirectionEvent(
    viewModel: InstitutionRedirectionDelegate,
    isFromLpoaReconnect: Boolean = false,
) {
    // Both objects come from composition locals at composition time, and the event handler below
    // uses these same instances for every event.
    val graphScopedViewModel = LocalGraphScopedViewModel.current
    val resultEventBus: ResultEventBus = LocalResultEventBus.current()
    // The block runs once for each emitted event, and any kind of event posts a random Int before
    // any pop or navigation happens.
    viewModel.institutionRedirectionEvent.launchEffectEvent { event ->
        val randomResult = Random.nextInt()
        // Results are keyed by the type name of the sent value.
        val randomResultKey = Int::class.javaObjectType.kotlin.toString()
        // The channel is created only when the key is absent, so a channel already registered
        // under this key keeps its pending values.
        if (!resultEventBus.channelMap.containsKey(randomResultKey)) {
            resultEventBus.channelMap[randomResultKey] =
                Channel(Channel.BUFFERED, BufferOverflow.SUSPEND)
        }
        // trySend never suspends: when the buffer is full, the value is dropped and the failed
        // result is ignored.
        resultEventBus.channelMap[randomResultKey]?.trySend(randomResult)
        if (isFromLpoaReconnect) {
            logE("LpoaReconnect", "tryReturnToLpoaAgreement event=${event::class.simpleName}")
            // inclusive = false keeps the LPOA agreement screen on the stack and removes only the
            // screens above it.
            val popped = graphScopedViewModel.popTo(LPOAAgreementRoute::class, inclusive = false)
            logE("LpoaReconnect", "tryReturnToLpoaAgreement popped=$popped")
            // When popTo reports false, the event falls through to the normal routing below as if
            // this were not a reconnect.
            if (popped) {
                // Success and LPOA-agreement events signal ReconnectSuccess to the LPOA
                // agreement screen; any other event only pops back to it.
                val shouldNotify =
                    event is InstitutionRedirectionEvent.Success ||
                        event is InstitutionRedirectionEvent.LPOAAgreement

                logE(
                    "LpoaReconnect",
                    if (shouldNotify) {
                        "tryReturnToLpoaAgreement sending ReconnectSuccess signal"
                    } else {
                        "tryReturnToLpoaAgreement silent pop (event=${event::class.simpleName})"
                    },
                )
                if (shouldNotify) {
                    // The agreement screen's result channel is keyed by its analytics screen name
                    // and is created on first use, in the same way as above.
                    val screenName = ScreenNamesAnalytics.LPOAAgreementView.screenName
                    if (!resultEventBus.channelMap.containsKey(screenName)) {
                        resultEventBus.channelMap[screenName] =
                            Channel(Channel.BUFFERED, BufferOverflow.SUSPEND)
                    }
                    resultEventBus.channelMap[screenName]?.trySend(SenderType.ReconnectSuccess)
                }
                // Returning here skips the routing below, so a successful pop never also navigates
                // to the portfolio or LPOA graph.
                return@launchEffectEvent
            }
        }
        // MissingDetails, Mismatch and ReconnectBrokerError pass their institutionKey to a KYC
        // route, Success leaves for the portfolio graph, and LPOAAgreement forwards its broker,
        // portfolio, proxy and host fields to the LPOA graph.
        when (event) {
            is InstitutionRedirectionEvent.NeedInstitution, ->
                graphScopedViewModel.navigateTo(WelcomeKycAndRiaRoute, false)

            is InstitutionRedirectionEvent.MissingDetails ->
                graphScopedViewModel.navigateTo(
                    route =
                        KycMissingDataRoute(institutionKey = event.institutionKey),
                    false,
                )

            is InstitutionRedirectionEvent.Mismatch ->
                graphScopedViewModel.navigateTo(
                    route =
                        KycIdentityMismatchRoute(institutionKey = event.institutionKey),
                    false,
                )

            is InstitutionRedirectionEvent.Success -> graphScopedViewModel.redirectToPortfolioGraph()

            is InstitutionRedirectionEvent.LPOAAgreement ->
                graphScopedViewModel.navigateToLpoaGraph(
                    event.shouldRedirectToRia,
                    false,
                    event.brokerName,
                    event.portfolioKey,
                    event.portfolioName,
                    event.proxyConfig,
                    event.hostOverride,
                )

            is InstitutionRedirectionEvent.ReconnectBrokerError -> {
                graphScopedViewModel.navigateTo(
                    route = KycReconnectBrokerRoute(institutionKey = event.institutionKey),
                    false,
                )
            }
        }
    }
}
