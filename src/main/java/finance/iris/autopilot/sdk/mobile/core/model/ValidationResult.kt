package finance.iris.autopilot.sdk.mobile.core.model

/**
 * Outcome of validating an event.
 */
sealed interface ValidationResult {
    /**
     * The event passed validation.
     */
    data object Valid : ValidationResult

    /**
     * The event was rejected because of the given violations.
     */
    data class Rejected(
        val violations: List<Violation>,
    ) : ValidationResult

    /**
     * The event had violations and was replaced by a sanitized envelope.
     */
    data class SanitizedAndLogged(
        val violations: List<Violation>,
        val envelope: EventEnvelope,
    ) : ValidationResult
}
