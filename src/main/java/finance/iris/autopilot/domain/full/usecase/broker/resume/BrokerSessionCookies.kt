package finance.iris.autopilot.domain.full.usecase.broker.resume

/**
 * Broker session material that can be reused to resume an existing login.
 *
 * `cookieHeader` is a single HTTP `Cookie:` value covering the whole session.
 */
data class BrokerSessionCookies(
    val cookieHeader: String,
    val hostOverride: String?,
    val clientIp: String?,
) {
    /**
     * A whitespace-only header also counts as empty; hostOverride and clientIp are ignored.
     */
    fun isEmpty(): Boolean = cookieHeader.isBlank()
}
