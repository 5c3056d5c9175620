/*
 * Turns a cookie state collected from a broker's web page into a single request to register the
 * institution. It first checks that the scope is still active, then asks the cookie state whether
 * it is ready for the current institution and logs the outcome. Once the state is ready, a
 * one-shot flag on the view model lets only the first ready state through. That state picks the
 * broker's access cookie, builds broker-specific connection params, starts the loading animation
 * and sends the register intent. Brokers without a branch below send nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import android.net.Uri
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectFromClientUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.BrokerCookieSources
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.getTimeout
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.utils.CookieSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun WebBackendInstitutionConnectViewModel.connectWhenCookiesValid(
    coroutineScope: CoroutineScope,
    state: WebBackendCookieState,
) {
    with(coroutineScope) {
        // Throws CancellationException if the scope is already cancelled, so a stale cookie update
        // stops before it reads any state or logs.
        ensureActive()
        val institution = webViewState.value.currentInstitution.value
        // The cookie state itself decides readiness for the institution currently shown, and
        // isTesting is only passed on to that check.
        val isValid = state.isReadyFor(institution, isTesting)

        logE(
            "WebBackendInstitutionConnectViewModel",
            "state.isValidCookies(" +
                    "institution," +
                    " isTesting) $isValid "
        )
        // Only presence flags are logged, never the cookie values themselves
        logE(
            "WebBackendInstitutionConnectViewModel",
            " user=${state.user.isNotEmpty()}" +
                    " sources script=${state.cookies.hasCookie(CookieSource.SCRIPT)}" +
                    " authAdd=${state.cookies.hasCookie(CookieSource.AUTH_ADD)}" +
                    " token=${state.token.isNotEmpty()}" +
                    " refresh=${state.refreshToken.isNotEmpty()}" +
                    " expiresIn=${state.expiresIn}" +
                    " userAgent=${state.userAgent.isNotEmpty()}"
        )
        if (isValid) {
            // This local copy shadows the view model property, so the reset below has to go
            // through this@connectWhenCookiesValid to reach the property.
            val executeServiceOnTrue = executeServiceOnTrue
            logE(
                "WebBackendInstitutionConnectViewModel",
                "state.isValidCookies(" +
                    "institution, isTesting) $isValid " +
                    "-> executeServiceOnTrue $executeServiceOnTrue"
            )
            if (executeServiceOnTrue) {
                // The flag is cleared before params are built, so later ready states are skipped
                // while it stays false. It is cleared even when the broker has no params below.
                this@connectWhenCookiesValid.executeServiceOnTrue = false
                val isReconnection = this@connectWhenCookiesValid.webViewState.value.isReconnection
                val sources = BrokerCookieSources.sourcesFor(institution)
                // Takes the first source, in the broker's order, whose cookie is non-blank, or an
                // empty string if none is. For example, with sources [A, B], A blank and B holding
                // "ab cd", the result is "ab cd".
                val keySourcesCookie = sources.firstNotNullOfOrNull { source ->
                    state.cookies.byKey[source].orEmpty().takeIf { it.isNotBlank() }
                }.orEmpty()
                val param : InstitutionConnectFromClientUseCase.Params? = when (institution) {
                    // Robinhood sends the collected access and refresh tokens, device id and
                    // expiry with an empty password, and does not use the chosen cookie.
                    BrokerName.ROBINHOOD -> {
                        InstitutionConnectFromClientUseCase.Params(
                            institution = institution,
                            username = state.user,
                            password = "",
                            accessToken = state.token,
                            userAgent = state.userAgent,
                            refreshToken = state.refreshToken,
                            deviceId = state.deviceId,
                            expiresIn = state.expiresIn,
                            timeToRefreshToken = institution.getTimeout(),
                            isReconnection = isReconnection,
                        )
                    }

                    // Fidelity's cookie has every space removed, so "ab cd" from the example above
                    // is sent as "abcd".
                    BrokerName.FIDELITY -> {
                        InstitutionConnectFromClientUseCase.Params(
                            institution = institution,
                            username = state.user,
                            password = state.password,
                            accessToken = keySourcesCookie.replace(" ", ""),
                            userAgent = state.userAgent,
                            timeToRefreshToken = institution.getTimeout(),
                            isReconnection = isReconnection,
                        )
                    }

                    // These three brokers send the chosen cookie unchanged as the access token.
                    BrokerName.SCHWAB,
                    BrokerName.VANGUARD,
                    BrokerName.YODA,
                    -> {
                        InstitutionConnectFromClientUseCase.Params(
                            institution = institution,
                            username = state.user,
                            password = state.password,
                            accessToken = keySourcesCookie,
                            userAgent = state.userAgent,
                            timeToRefreshToken = institution.getTimeout(),
                            isReconnection = isReconnection,
                        )
                    }

                    // IBKR also sends the proxy username, the client IP and the host of the web
                    // view base URL. The host is null when no base URL is set or the URL has no
                    // host.
                    BrokerName.IBKR -> {
                        InstitutionConnectFromClientUseCase.Params(
                            institution = institution,
                            username = state.user,
                            password = state.password,
                            accessToken = keySourcesCookie,
                            userAgent = state.userAgent,
                            timeToRefreshToken = institution.getTimeout(),
                            isReconnection = isReconnection,
                            proxy = webViewBuilderDelegate.proxyState.value?.username,
                            hostName = webViewBuilderDelegate.webViewBaseUrl?.let { url -> Uri.parse(url).host },
                            clientIp = webViewBuilderDelegate.clientIp.value,
                        )
                    }

                    else -> null
                }

                logE("WebBackendInstitutionConnectViewModel", "getBodyInstitutionConnect param is null ${param == null}")
                // Any broker without a branch leaves param null, so no loading starts and nothing
                // is registered.
                if (param != null) {
                    logE("WebBackendInstitutionConnectViewModel", "getBodyInstitutionConnect  ${param.institution}")
                    // Loading starts before the register intent is sent, tagged with the
                    // cookie-collector call site and the animation steps for the current state.
                    connectLoading.startLoading(
                        PreRegisterInstitutionCallSite.CookieCollectorBeforeRegister,
                        getAnimationStepsByCurrentState()
                    )
                    onProceedIntent(WebBackendIntent.OnRegisterInstitution(param))
                }
            }
        }
    }
}
