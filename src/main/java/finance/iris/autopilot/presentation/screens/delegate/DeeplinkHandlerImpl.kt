/*
 * Turns stored deeplinks into navigation state. listenForDeeplinkChanges pairs the user flow with
 * AppSettingsManager.currentDeeplink and passes each settled pair to processDeeplink. That method
 * first turns the link into a DeepLinkRedirection. It then either emits a broker callback on
 * callbackUiState or resolves a DeeplinkResult, whose start route and redirection feed
 * redirectionUiState and parentDeeplinkRedirection. The start route is written once: the first
 * non-None value stays, since no method here resets it. The stored deeplink is cleared after each
 * pass, and interceptDeeplink separately rewrites broker login URLs according to the broker's
 * connection type.
 */
package finance.iris.autopilot.presentation.screens.delegate

import android.net.Uri
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.Deeplink
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicy
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.auth.CreateDummyUserUseCase
import finance.iris.autopilot.domain.full.usecase.deeplink.RecordUserDeeplinkActivityUseCase
import finance.iris.autopilot.domain.full.usecase.local.IncrementLoggedInAppOpenCountUseCase
import finance.iris.autopilot.presentation.activity.helper.DeeplinkRedirectionHelper
import finance.iris.autopilot.presentation.activity.helper.RouteStateFactory
import finance.iris.autopilot.presentation.activity.helper.UserDeeplinkProcessor
import finance.iris.autopilot.presentation.activity.model.RouteState
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkHandler
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkRegistry
import finance.iris.autopilot.presentation.navigation.helper.OnboardingRedirectHelper
import finance.iris.autopilot.presentation.navigation.helper.screens
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.redirection.RedirectionHandler
import finance.iris.autopilot.presentation.screens.delegate.helper.DeepLinkBrokerCallBackHelper
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.delegate.state.CallbackDeeplinkState
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedDeeplinkEvent
import finance.iris.autopilot.utils.domainHelper.getLoginCode
import finance.iris.autopilot.utils.domainHelper.toPortfolioGraphRoute
import finance.iris.autopilot.utils.domainHelper.toScreenRoute
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * debounce in listenForDeeplinkChanges is a FlowPreview API, which is why the class opts in.
 */
@OptIn(FlowPreview::class)
class DeeplinkHandlerImpl @Inject constructor(
    private val userRepository: UserRepository,
    recordUserDeeplinkActivityUseCase: RecordUserDeeplinkActivityUseCase,
    createDummyUserUseCase: CreateDummyUserUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val brokerConnectionPolicy: BrokerConnectionPolicy,
    incrementLoggedInAppOpenCountUseCase: IncrementLoggedInAppOpenCountUseCase,
    redirectionHandler: RedirectionHandler,
    getDiscoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val onboardingHelper: OnboardingRedirectHelper,
    private val promptDelegate: PromptDelegate
) : DeeplinkHandler {


    /**
     * Callback emission and the sharing of callbackUiState run here on the IO dispatcher, and the
     * same scope is handed to UserDeeplinkProcessor; the SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built synchronously at construction: the discover page option falls back to BASELINE when
     * the use case yields nothing, and both onboarding flags are read here and again whenever a
     * new DeeplinkResult is built; startRoute stays None until setNewStartRoute writes a real
     * route.
     */
    private val _redirectionUiState = MutableStateFlow(
        DeeplinkResult(
            startRoute = RouteState.None,
            redirection = null,
            pageOption = getDiscoverPageOptionUseCase(NoRequest()).getOrNull()
                ?: DiscoverPageOption.BASELINE,
            shouldRedirectToQuestionOnboarding = onboardingHelper.shouldRedirectToQuestionOnboarding(),
            shouldRedirectToSurveyOnboarding = onboardingHelper.shouldRedirectToSurveyOnboarding(),
        )
    )




    /**
     * Pending in-app redirection for the parent navigator, null when nothing is pending; as a
     * StateFlow it replays its value to late collectors until parentDeeplinkConsumed clears it.
     */
    private val _parentDeeplinkRedirection = MutableStateFlow<DeepLinkRedirection?>(null)

    /**
     * Created with no replay and no buffer, so a callback emitted while nothing collects is
     * dropped, and emit suspends until current subscribers take the value.
     */
    private val _callbackUiState = MutableSharedFlow<CallbackDeeplinkState>()

    override val redirectionUiState: StateFlow<DeeplinkResult> = _redirectionUiState.asStateFlow()

    override val parentDeeplinkRedirection: StateFlow<DeepLinkRedirection?> =
        _parentDeeplinkRedirection.asStateFlow()

    /**
     * Upstream collection starts with the first subscriber and stops 1000 ms after the last one
     * leaves; with shareIn's default replay of 0, a new subscriber sees only later callbacks.
     */
    override val callbackUiState: SharedFlow<CallbackDeeplinkState> = _callbackUiState.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(1000),
    )


    /**
     * Given the writable redirection flow, so anything it publishes shows up on
     * parentDeeplinkRedirection.
     */
    private val deeplinkRedirectionHelper =
        DeeplinkRedirectionHelper(_parentDeeplinkRedirection)
    /**
     * Computes a start route from the user and onboarding state; the result paths call it whenever
     * no start route is stored yet, or, for route and entity links, on every pass.
     */
    private val routeStateFactory = RouteStateFactory(
        userRepository,
        redirectionHandler,
        onboardingHelper
    )
    /**
     * Runs the user side effects of a link: handleNewUser when no local user exists,
     * recordActivity for appFlyerInfo otherwise.
     */
    private val userDeeplinkProcessor = UserDeeplinkProcessor(
        createDummyUserUseCase,
        recordUserDeeplinkActivityUseCase,
        scope
    )

    /**
     * Main entry point for processing deeplinks
     */
    private suspend fun processDeeplink(deeplink: Deeplink?, user: User?) {
        logE("Deeplink", "Processing: $deeplink")
        // A null deeplink yields a null redirection, which handleDeeplink turns into a default
        // result with no redirection.
        val formattedRedirection = deeplink?.let { deeplink ->
            getFormattedRedirection(deeplink, user)
        }
        
        // Handle callback-only case early
        if (formattedRedirection is DeepLinkRedirection.Callback) {
            val urlString = formattedRedirection.url
            // Broker callbacks skip routing: the URI is decoded on the IO scope, published on
            // callbackUiState and the stored deeplink removed, leaving the start route and parent
            // redirection untouched.
            scope.launch {
                val uri = Uri.parse(urlString)
                val callbackData = if(with(DeepLinkBrokerCallBackHelper) { uri.isZensaVo() }) {
                    // For URIs that pass isZensaVo, path segment 1 names the broker: in a path
                    // a/b/c, segment 1 is b.
                    val brokerPathSegment = uri.pathSegments.getOrNull(1)
                    val brokerName = brokerPathSegment?.let { BrokerName.fromString(it) }
                    // getLoginCode gives the name of the query parameter that holds the code; a
                    // missing or unparsed broker leaves both broker and code null.
                    val loginCode = brokerName?.getLoginCode()
                    CallbackDeeplinkState(
                        broker = brokerName,
                        code = loginCode?.let { loginCode ->
                            uri.getQueryParameter(loginCode)
                        },
                        oAuthState = if(brokerName == BrokerName.FIDELITY) {
                            // Only FIDELITY callbacks carry the OAuth state parameter; every other
                            // broker gets null.
                            uri.getQueryParameter("state")
                        } else {null},
                        uri = urlString
                    )
                } else {
                    // Any other callback URI is forwarded with only its raw uri set.
                    CallbackDeeplinkState(
                        broker = null,
                        code = null,
                        oAuthState = null,
                        uri = urlString
                    )
                }
                _callbackUiState.emit(callbackData)
                // Runs after emit returns; clearing the stored deeplink stops the combined flow
                // from handing the same callback back on the next user emission.
                AppSettingsManager.removeCurrentDeeplink()
            }
            // Returning here skips handleDeeplink and its finally clause, which is why the launch
            // above clears the deeplink itself.
            return
        }
        
        // Page option and showsTabs come from the current UI state, not from the deeplink.
        val result = handleDeeplink(formattedRedirection, user, _redirectionUiState.value.pageOption, _redirectionUiState.value.showsTabs, deeplink)
        logE("Deeplink", "Result: $result")
        // Takes effect only on the first pass, since setNewStartRoute keeps any non-None start
        // route already stored.
        setNewStartRoute(result.startRoute)
        
        // The result's redirection can differ from formattedRedirection, because handleDeeplink
        // may replace it with a portfolio or screen route or drop it; DirectEntity, Callback and
        // null publish nothing.
        result.redirection?.let { redirection ->
            when (redirection) {
                is DeepLinkRedirection.URL -> _parentDeeplinkRedirection.update { redirection }
                is DeepLinkRedirection.DirectByRoute -> {
                    // Users who finished onboarding get every route redirection unchanged.
                    if (user?.isOnboardingComplete() == true) {
                        _parentDeeplinkRedirection.update { redirection }
                    } else {
                        val route = redirection.route
                        // Before onboarding only ScreenRoute values are filtered; any other route
                        // value passes through as is.
                        if (route is ScreenRoute) {
                            // Before onboarding only routes whose screen is allowed are forwarded
                            val screenName = if (route is ParentGraph) route.startRoute.screenName
                            else route.screenName
                            // A parent graph is judged by its start route's screen name; when that
                            // name is not in screens, a DirectByRoute wrapping null is published.
                            _parentDeeplinkRedirection.update {
                                DeepLinkRedirection.DirectByRoute(route.takeIf { screenName in screens })
                            }
                        } else {
                            _parentDeeplinkRedirection.update { redirection }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles the main deeplink processing logic
     */
    private suspend fun handleDeeplink(
        formattedRedirect: DeepLinkRedirection?,
        user: User?,
        pageOption: DiscoverPageOption,
        showsTabs: Boolean,
        deeplink: Deeplink?
    ): DeeplinkResult = try {

        logE("Deeplink", "Formatted: $formattedRedirect")
        // Dispatch depends only on the redirection's kind; the deeplink itself is passed on only
        // for route redirections, where its appFlyerInfo may record activity.
        when (formattedRedirect) {
            is DeepLinkRedirection.URL -> {
                createDefaultDeeplinkResult(
                    discoverPageOption = pageOption,
                    redirection = formattedRedirect,
                    user = user,
                    showsTabs = showsTabs
                )
            }

            is DeepLinkRedirection.DirectByRoute -> {
                handleDirectRouteRedirection(
                    formattedRedirect = formattedRedirect,
                    currentUser = user,
                    deeplink,pageOption, showsTabs
                )
            }

            is DeepLinkRedirection.DirectEntity -> {
                // Entity redirections read the local user instead of the one passed in.
                handleDirectEntityRedirection(formattedRedirect, pageOption,showsTabs)
            }

            else -> {
                // Null and any other kind, including Callback, which processDeeplink never sends
                // here, fall back to a default result with no redirection.
                createDefaultDeeplinkResult(
                    discoverPageOption = pageOption,
                    redirection = null,
                    user = user,
                    showsTabs = showsTabs
                )
            }
        }
    } catch (e: Exception) {
        logE("Deeplink", "Error: $e")
        // Any exception from the branches still yields a default result, so processDeeplink always
        // gets a start route to store.
        createDefaultDeeplinkResult(
            discoverPageOption = pageOption,
            redirection = null,
            user = user,
            showsTabs = showsTabs
        )
    } finally {
        // Runs on success and failure alike, so a deeplink that throws is not retried on the next
        // user emission.
        AppSettingsManager.removeCurrentDeeplink()
    }

    /**
     * Creates a default deeplink result
     */
    private suspend fun createDefaultDeeplinkResult(
        discoverPageOption: DiscoverPageOption,
        redirection: DeepLinkRedirection?,
        user: User?,
        showsTabs: Boolean
    ): DeeplinkResult {
        // A stored start route is reused, so the route factory runs only while the start route is
        // still None.
        val routeState = _redirectionUiState.value.startRoute
            .takeUnless { it is RouteState.None }
            ?: routeStateFactory.createRouteState(user, showsTabs)

        // Onboarding flags are read again at build time rather than copied from the current state.
        return DeeplinkResult(
            startRoute = routeState,
            redirection = redirection,
            pageOption = discoverPageOption,
            shouldRedirectToQuestionOnboarding = onboardingHelper.shouldRedirectToQuestionOnboarding(),
            shouldRedirectToSurveyOnboarding = onboardingHelper.shouldRedirectToSurveyOnboarding()
        )
    }

    /**
     * Creates a deeplink result for user deeplink responses
     */
    private fun createDeeplinkResult(
        routeState: RouteState,
        userDeeplinkResponse: UserDeeplinkResponse?
    ): DeeplinkResult = DeeplinkResult(
        startRoute = routeState,
        redirection = userDeeplinkResponse?.toPortfolioGraphRoute().takeIf { it != null }?.let {
            // A response that maps to a portfolio route redirects there; otherwise redirection is
            // null, and the page option is taken from the current state.
            DeepLinkRedirection.DirectByRoute(it)
        },
        pageOption = _redirectionUiState.value.pageOption,
        shouldRedirectToQuestionOnboarding = onboardingHelper.shouldRedirectToQuestionOnboarding(),
        shouldRedirectToSurveyOnboarding = onboardingHelper.shouldRedirectToSurveyOnboarding(),
    )


    /**
     * Builds deeplink result based on available data
     */
    private fun buildDeeplinkResult(
        routeState: RouteState,
        route: Any?,
        response: UserDeeplinkResponse?,
        currentUser: User?,
        pageOption: DiscoverPageOption
    ): DeeplinkResult {
        // Checked in order: an explicit ScreenRoute wins; then the response's portfolio route,
        // only for users who finished onboarding; then the response's screen route for the given
        // page option; otherwise no redirection. E.g. a Team response for a user still onboarding
        // skips the portfolio route and falls to toScreenRoute.
        val redirection = when {
            route is ScreenRoute -> DeepLinkRedirection.DirectByRoute(route)
            else -> {
                val portfolioRoute = response?.toPortfolioGraphRoute()
                when {
                    portfolioRoute != null && currentUser?.isOnboardingComplete() == true ->
                        DeepLinkRedirection.DirectByRoute(portfolioRoute)
                    else -> response?.toScreenRoute(pageOption)?.let {
                        DeepLinkRedirection.DirectByRoute(it)
                    }
                }
            }
        }

        // The pageOption argument only picks the screen route above; the result carries the page
        // option already in state.
        return DeeplinkResult(
            startRoute = routeState,
            redirection = redirection,
            pageOption = _redirectionUiState.value.pageOption,
            shouldRedirectToQuestionOnboarding = onboardingHelper.shouldRedirectToQuestionOnboarding(),
            shouldRedirectToSurveyOnboarding = onboardingHelper.shouldRedirectToSurveyOnboarding(),
        )
    }

    /**
     * Non-holiday links resolve in order: the deeplink's own redirection, then a route parsed from
     * its link, then a bare route when only appFlyerInfo is present, else null.
     */
    private suspend fun getFormattedRedirection(deeplink: Deeplink, user: User?): DeepLinkRedirection? {
        return if (deeplink.isAutopilotHoliday) {
            // Holiday links refresh the user through getUser(true) so giftsToClaim is current;
            // when that yields nothing, the caller's user is used, and the gift-claim prompt is
            // dismissed before routing to the holiday screen.
            val updatedUser = userRepository.getUser(true).getOrNull() ?: user
            if (updatedUser?.giftsToClaim?.isNotEmpty() == true) {
                promptDelegate.onProceedPromptIntent(
                    PromptIntent.Dismiss(
                        UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM
                    )
                )
                // Without gifts the route is not a ScreenRoute, so later steps rely on the
                // response and the pre-onboarding screen filter does not apply.
                DeepLinkRedirection.DirectByRoute(HolidayScreenRoute)
            } else DeepLinkRedirection.DirectByRoute("")

        } else {
            deeplink.redirection ?:
            deeplink.link?.let { DeepLinkHandler.shared.parseRoute2(it) {
                    route, params -> toPortfolioGraphRoute(route, params)
            } }?.let { route ->
                deeplink.link?.let { link ->
                    MobileSdkServiceLocator.getAnalyticsClient().track(OpenedDeeplinkEvent(link))
                    // The OpenedDeeplinkEvent is tracked only for links that resolved; the link is
                    // then parsed again and its route, which toScreenRoute leaves as is, is
                    // wrapped.
                    val formattedRedirect = DeepLinkHandler.shared.parseRoute2(link) { route, params ->
                        route?.toScreenRoute(params)
                    }
                    DeepLinkRedirection.DirectByRoute(formattedRedirect)
                }
            } ?:
            if(deeplink.appFlyerInfo != null) DeepLinkRedirection.DirectByRoute("") else null
        }
    }


    /** The route parsed from a link; non-null exactly when the link resolved to a route. */
    private fun toPortfolioGraphRoute(route: ScreenRoute?, params: Map<String, String>): ScreenRoute? = route

    /** The parsed route itself: its path and query arguments were decoded into it when parsed. */
    private fun ScreenRoute.toScreenRoute(params: Map<String, String>): ScreenRoute = this

    private suspend fun handleDirectEntityRedirection(
        formattedRedirect: DeepLinkRedirection.DirectEntity,
        pageOption: DiscoverPageOption,
        showsTabs: Boolean
    ): DeeplinkResult {
        // The local user also feeds the start route below.
        val user = userRepository.getUserFromLocal()
        val routeState = routeStateFactory.createRouteState(user, showsTabs)
        // A successful response built from the entity type lets entity links reuse the same result
        // builders as responses from UserDeeplinkProcessor.
        val response = UserDeeplinkResponse(
            success = true,
            entityType = formattedRedirect.type
        )

        return when {
            // Team entities for onboarded users go to the portfolio route; everything else goes
            // through buildDeeplinkResult with no explicit route, so the response's mappings
            // decide.
            response.entityType is UserDeeplinkResponse.EntityType.Team &&
                    user?.isOnboardingComplete() == true ->
                createDeeplinkResult(routeState, response)

            else -> buildDeeplinkResult(routeState, null, response, user, pageOption)
        }
    }

    private suspend fun handleDirectRouteRedirection(
        formattedRedirect: DeepLinkRedirection.DirectByRoute,
        currentUser: User?,
        deeplink: Deeplink?,
        pageOption: DiscoverPageOption,
        showsTabs: Boolean
    ): DeeplinkResult {
        // The local user decides the start route and which side effect runs; currentUser only
        // gates activity recording.
        val user = userRepository.getUserFromLocal()
        val routeState = routeStateFactory.createRouteState(user, showsTabs)

        val response = deeplink?.let {
            when {
                // With no local user, handleNewUser runs; with a local user and a caller user,
                // only links carrying appFlyerInfo record activity, and the rest give a null
                // response.
                user == null ->
                    userDeeplinkProcessor.handleNewUser(it)
                currentUser != null ->
                    it.appFlyerInfo?.let { appFlyerInfo ->
                        userDeeplinkProcessor.recordActivity(appFlyerInfo)
                    }
                else -> null
            }
        }

        return when {
            // An explicit ScreenRoute always wins over whatever the response maps to.
            formattedRedirect.route is ScreenRoute -> {
                buildDeeplinkResult(routeState, formattedRedirect.route, response, user, pageOption)
            }
            else -> when {
                // Other route values let a Team response send onboarded users to the portfolio
                // route; otherwise buildDeeplinkResult falls back to the response's mappings.
                response?.entityType is UserDeeplinkResponse.EntityType.Team &&
                        user?.isOnboardingComplete() == true ->
                    createDeeplinkResult(routeState, response)
                else -> buildDeeplinkResult(routeState, formattedRedirect.route, response, user, pageOption)
            }
        }
    }



    /**
     * Rewrites a URL whose path matches the broker login template so the broker's connection mode
     * is encoded in it; any other URL comes back unchanged.
     */
    override fun interceptDeeplink(url: String): String {
        val interceptedUrl = DeepLinkRegistry.interceptedUrls.toList().find {
            val uri = Uri.parse(url)
            // The leading slash is dropped and the path lowercased, so "/Broker/X/login" compares
            // as "broker/x/login"; a URL without a path never matches.
            val cleanPath = uri.path?.removePrefix("/")?.lowercase()
                ?: return@find false
            // Brace placeholders become one-segment wildcards, giving broker/[^/]+/login; since
            // the pattern comes from that fixed template, every entry is tested against the same
            // pattern and find returns the first entry whenever the path matches.
            val urlPattern =
                "\\{[^}]+\\}".toRegex().replace("broker/{brokerName}/login", "[^/]+").lowercase()
            logE("Deeplink", "InterceptedUrl cleanPath: $cleanPath, urlPattern: $urlPattern")
            // matches needs the whole path to fit, so broker/x/login/extra does not match.
            Regex(urlPattern).matches(cleanPath)
        }

        logE("Deeplink", "Intercepted: $interceptedUrl")
        // Only a match tagged InstitutionConnectView is rewritten; no match, or another tag,
        // returns the URL as given.
        return when (interceptedUrl?.analytics) {
            ScreenNamesAnalytics.InstitutionConnectView -> {
                val uri = Uri.parse(url)
                // Segment 1 of broker/robinhood/login is robinhood, read with the URL's original
                // case; a missing segment, or a name fromString maps to null, falls back to
                // ROBINHOOD.
                val brokerNameString = uri.pathSegments.getOrNull(1)
                val brokerName: BrokerName = brokerNameString?.let {
                    BrokerName.fromString(it)
                } ?: BrokerName.ROBINHOOD

                val connectionType = brokerConnectionPolicy.resolve(brokerName)

                val builder = uri.buildUpon()

                // Each connection type appends one path segment and keeps existing query
                // parameters: ApiRequest adds native, both browser types add frontend, and Oauth
                // adds oauth plus a url query parameter, e.g. /broker/x/login becomes
                // /broker/x/login/oauth?url=<encoded connection URL>.
                val finalUri = when (connectionType) {
                    is ConnectionType.ApiRequest -> builder.appendPath("native")
                    is ConnectionType.BackgroundBrowser -> builder.appendPath("frontend")
                    is ConnectionType.Oauth -> builder.appendPath("oauth")
                        .appendQueryParameter("url",connectionType.url)
                    is ConnectionType.ForegroundBrowser -> builder.appendPath("frontend")
                }.build()

                finalUri.toString()
            }

            else -> url
        }
    }

    override suspend fun listenForDeeplinkChanges() {
        // combine re-emits whenever the user or the stored deeplink changes; debounce(500) keeps
        // only the latest pair after 500 ms of quiet, so a user update arriving just after a new
        // link is processed once. Pairs lacking a deeplink or user, or whose user is missing key
        // info, are dropped; since catch follows onEach, an exception in processDeeplink is logged
        // and ends collection, and this call returns.
        combine(
            userRepository.userFlow,
            AppSettingsManager.currentDeeplink
        ) { user, deeplink -> user to deeplink }
            .debounce(500)
            .filter { (user, deeplink) ->
                // Only process when we have a deeplink and the user has basic info needed
                deeplink != null && user != null && !user.isMissingKeyInfo()
            }
            .onEach { (user, deeplink) -> processDeeplink(deeplink, user) }
            .catch { error -> logE("Deeplink", "Error: $error") }
            .collect()
    }

    override fun parentDeeplinkConsumed() {
        // Clearing to null stops the StateFlow replaying the handled redirection to later
        // collectors.
        _parentDeeplinkRedirection.update { null }
    }

    override suspend fun setNewStartRoute(routeState: RouteState) {
        // The atomic update keeps any existing non-None start route, so only the first result that
        // reaches here decides where the app starts.
        _redirectionUiState.update {
            it.copy(
                startRoute = if (it.startRoute == RouteState.None)
                    routeState else it.startRoute
            )
        }
    }

}
