package finance.iris.autopilot.sdk.mobile.core.model

/**
 * A rule broken by an event.
 */
sealed interface Violation {
    /**
     * The event's schema version is not accepted.
     */
    data class InvalidSchemaVersion(val version: Int) : Violation

    /**
     * A field that may contain personal data was found.
     */
    data class PiiDetected(val fieldName: String) : Violation
}
