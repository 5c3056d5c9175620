/*
 * Holds the login details, tokens and cookies gathered while connecting an institution, and
 * decides from them whether enough has been collected. isReadyFor is the only check. A script-only
 * flow needs a script cookie, a user and a user agent. Other flows choose their required fields by
 * the institution's ordinal in BrokerName, and any ordinal without a branch returns false.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.CookieSource

data class WebBackendCookieState(
    val isLoading: Boolean = false,
    val user: String = "",
    val password: String = "",
    val cookies: BrokerCookieSources = BrokerCookieSources(),
    val userAgent: String = "",
    val token: String = "",
    val refreshToken: String = "",
    val deviceId: String = "",
    val expiresIn: Int = 0,
    val institutionId: Int = 0,
    val error: AppError? = null,
    val errorInRegisterInstitution: Boolean = false,
) {
    fun isReadyFor(
        institution: BrokerName,
        scriptOnly: Boolean,
    ): Boolean =
        if (scriptOnly) {
            // Script-only readiness ignores the institution and the password. For example, a
            // script cookie, user "a" and any non-empty user agent return true even when the
            // password is empty.
            cookies.hasCookie(CookieSource.SCRIPT) && user.isNotEmpty() && userAgent.isNotEmpty()
        } else {
            // Required credentials are selected by the institution's position in BrokerName
            when (institution.ordinal) {
                // Ordinal 0 is the only branch built on tokens rather than cookies, and an
                // expiresIn of 0 counts as missing.
                0 ->
                    deviceId.isNotEmpty() &&
                        token.isNotEmpty() &&
                        refreshToken.isNotEmpty() &&
                        expiresIn != 0 &&
                        userAgent.isNotEmpty()
                // A browser-engine cookie or a script cookie is enough here. Ordinals 3 and 7 also
                // need a password, while 6 and 9 do not.
                3 ->
                    (cookies.hasCookie(CookieSource.BROWSER_ENGINE) || cookies.hasCookie(CookieSource.SCRIPT)) &&
                        user.isNotEmpty() && password.isNotEmpty() && userAgent.isNotEmpty()
                6 ->
                    (
                        cookies.hasCookie(CookieSource.BROWSER_ENGINE) ||
                            cookies.hasCookie(
                                CookieSource.SCRIPT,
                            )
                    ) &&
                        user.isNotEmpty() && userAgent.isNotEmpty()
                // Ordinal 11 also needs an AUTH_ADD cookie on top of a browser-engine or script
                // cookie.
                11 ->
                    (cookies.hasCookie(CookieSource.BROWSER_ENGINE) || cookies.hasCookie(CookieSource.SCRIPT)) &&
                        cookies.hasCookie(CookieSource.AUTH_ADD) &&
                        user.isNotEmpty() &&
                        userAgent.isNotEmpty()
                7 ->
                    (cookies.hasCookie(CookieSource.BROWSER_ENGINE) || cookies.hasCookie(CookieSource.SCRIPT)) &&
                        user.isNotEmpty() && password.isNotEmpty() && userAgent.isNotEmpty()
                // Same rule as ordinal 6. Any ordinal without a branch, such as 1, falls to else
                // and is never ready outside script-only mode.
                9 ->
                    (
                        cookies.hasCookie(CookieSource.BROWSER_ENGINE) ||
                            cookies.hasCookie(
                                CookieSource.SCRIPT,
                            )
                    ) &&
                        user.isNotEmpty() && userAgent.isNotEmpty()
                else -> false
            }
        }
}
