/*
 * Chooses one cookie attempt and runs connect with it exactly once. Attempts are checked in list
 * order, and the first that passes isAuthorized is connected. If none passes, the last attempt is
 * connected anyway and the outcome is flagged.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.connect

class BrokerConnectAttemptRunner<T>(
    private val attempts: List<CookieAttempt>,
    private val isAuthorized: suspend (CookieAttempt) -> Boolean,
    private val connect: suspend (CookieAttempt) -> Result<T>
) {

    data class Outcome<T>(
        val attemptUsed: CookieAttempt,
        val result: Result<T>,
        val triedAfterAllUnauthorized: Boolean
    )

    suspend fun run(): Outcome<T>? {
        /**
         * An empty list returns null without calling either callback.
         */
        if (attempts.isEmpty()) return null
        // Phase 1 — short-circuit at first authorized attempt
        for (attempt in attempts) {
            if (isAuthorized(attempt)) {
                return Outcome(
                    attemptUsed = attempt,
                    result = connect(attempt),
                    triedAfterAllUnauthorized = false
                )
            }
        }
        // Phase 2 — no attempt authorized, single shot with the last in priority
        val last = attempts.last()
        /**
         * With three unauthorized attempts, isAuthorized runs three times before connect runs on
         * the third.
         */
        return Outcome(
            attemptUsed = last,
            result = connect(last),
            triedAfterAllUnauthorized = true
        )
    }
}
