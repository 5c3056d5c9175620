/*
 * Contact channel types for an external user.
 */
package finance.iris.autopilot.domain.full.models.user

enum class ExternalUserContactType { EMAIL, PHONE, TWITTER;

    companion object {
        /**
         * Exact name match only; anything else, even "phone", defaults to EMAIL.
         */
        fun fromString(value: String): ExternalUserContactType {
            return entries.find { it.name == value } ?: EMAIL
        }
    }
}
