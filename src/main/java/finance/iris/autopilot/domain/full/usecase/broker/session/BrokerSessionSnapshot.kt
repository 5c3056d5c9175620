/*
 * Holds a cached cookie header and an optional host; a blank header counts as empty.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session

data class BrokerSessionSnapshot(
    val cookieHeader: String,
    val hostOverride: String?,
) {
    fun isEmpty(): Boolean = cookieHeader.isBlank()
}
