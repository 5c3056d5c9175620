package finance.iris.autopilot.domain.full.usecase.broker.resume

/**
 * Seeds a browser context with broker session cookies.
 *
 * `cookieHeader` is a single `"name=value; name2=value2"` value.
 */
interface BrowserCookieInjector {
    /**
     * Takes the whole header as one string, the same form BrokerSessionCookies carries.
     */
    suspend fun inject(cookieHeader: String): Result<Int>
}
