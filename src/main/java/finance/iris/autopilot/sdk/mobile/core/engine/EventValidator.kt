package finance.iris.autopilot.sdk.mobile.core.engine

import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope
import finance.iris.autopilot.sdk.mobile.core.model.ValidationResult
import finance.iris.autopilot.sdk.mobile.core.model.Violation
import kotlinx.serialization.json.JsonObject

/**
 * Validates and sanitizes [EventEnvelope] instances before dispatch to sinks.
 *
 * This class is intentionally **`internal`** — it is an SDK implementation detail.
 *
 * ## What this validator does
 * - Reports a schema version below 1.
 * - Detects PII in event properties (field names and string values).
 * - Sanitizes [EventEnvelope] instances containing PII: strips the offending fields and
 *   returns a [SanitizedAndLogged] result — the event is dispatched with safe properties.
 */
internal class EventValidator {

    /**
     * Validates [envelope] against all checks.
     *
     * Returns [ValidationResult.Valid] if no violation is found.
     * Otherwise strips any PII fields from [envelope] and returns
     * [ValidationResult.SanitizedAndLogged] with all violations and the sanitized envelope.
     *
     * @param mode Validation mode. Defaults to [ValidationMode.LENIENT].
     */
    fun validate(
        envelope: EventEnvelope,
        mode: ValidationMode = ValidationMode.LENIENT
    ): ValidationResult {
        // Every check runs and all violations are collected, rather than stopping at the first
        // one.
        val violations = mutableListOf<Violation>()

        // This violation leaves the envelope unchanged, so an event with only this problem comes
        // back as SanitizedAndLogged with its original properties.
        if (envelope.schemaVersion < 1) {
            violations += Violation.InvalidSchemaVersion(envelope.schemaVersion)
        }

        // PII detection
        violations += PiiScanner.scan(envelope.properties)

        // Valid carries no envelope, so the caller goes on using the one it passed in.
        if (violations.isEmpty()) return ValidationResult.Valid

        // Sanitize PII fields and return SanitizedAndLogged with the safe envelope.
        val piiFields = violations
            .filterIsInstance<Violation.PiiDetected>()
            .map { it.fieldName }
            .toSet()

        val sanitized = if (piiFields.isNotEmpty()) {
            // Only top-level keys are removed, matching the top-level scan.
            val safeProps = JsonObject(envelope.properties.filterKeys { it !in piiFields })
            envelope.copy(properties = safeProps)
        } else {
            envelope
        }

        return ValidationResult.SanitizedAndLogged(
            violations = violations,
            envelope = sanitized
        )
    }
}
