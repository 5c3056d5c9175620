package finance.iris.autopilot.sdk.mobile.core.engine

/**
 * How strictly [EventValidator] treats violations; in LENIENT mode events with PII are sanitized
 * and still dispatched.
 */
enum class ValidationMode {
    LENIENT,
}
