package finance.iris.autopilot.domain.full.usecase.broker.session

/**
 * Discriminated union describing the outcome of a session-validation pass.
 */
public sealed interface SessionValidationResult {

    /** Session is live; [snapshot] can be used for API calls. */
    public data class Validated(
        val snapshot: BrokerSessionSnapshot,
        val source: Source,
    ) : SessionValidationResult

    /** Session has expired. */
    public object Expired : SessionValidationResult

    /** Validation could not complete. */
    public data class Error(
        val throwable: Throwable,
        /** If true the caller may choose to back-off and retry. */
        val retryable: Boolean,
    ) : SessionValidationResult

    /**
     * CACHE also tags the empty snapshot given to non-IBKR brokers. FINANCIAL_INSTRUCTIONS marks
     * cookies fetched from the backend and probed in this call.
     */
    public enum class Source { CACHE, FINANCIAL_INSTRUCTIONS }
}
