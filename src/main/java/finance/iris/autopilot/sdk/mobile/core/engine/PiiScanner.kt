package finance.iris.autopilot.sdk.mobile.core.engine

import finance.iris.autopilot.sdk.mobile.core.model.Violation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Scans [EventEnvelope] properties for PII patterns.
 * Detection is based on both field names (a list of known names) and value patterns (heuristic).
 */
object PiiScanner {

    // Field names that commonly carry PII; keys are lowercased before lookup.
    private val sensitiveKeys = setOf(
        "email", "e-mail", "emailaddress", "email_address",
        "phone", "phonenumber", "phone_number", "mobile",
        "ssn", "social_security", "socialsecurity",
        "password", "passwd", "secret",
        "creditcard", "credit_card", "cardnumber", "card_number",
        "firstname", "first_name", "lastname", "last_name",
        "fullname", "full_name", "address", "street",
        "zipcode", "zip_code", "postalcode"
    )

    // Regex for email addresses in string values
    private val emailPattern = Regex(
        """[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}"""
    )

    /**
     * Scans [properties] for PII.
     * Returns a list of [Violation.PiiDetected] when PII is found in field names or values.
     */
    fun scan(properties: JsonObject): List<Violation.PiiDetected> {
        val violations = mutableListOf<Violation.PiiDetected>()

        // Only top-level entries are inspected; the contents of nested objects and arrays are not
        // checked.
        for ((key, value) in properties) {
            // Check field name
            val normalizedKey = key.lowercase()
            // Exact match after lowercasing: "Email" matches, but "userEmail" does not.
            if (normalizedKey in sensitiveKeys) {
                violations += Violation.PiiDetected(key)
            }

            // Check value for email pattern
            if (value is JsonPrimitive && value.isString) {
                if (emailPattern.containsMatchIn(value.content)) {
                    violations += Violation.PiiDetected(key)
                }
            }
        }

        return violations
    }
}
