/*
 * Parses an account tier name, ignoring case.
 */
package finance.iris.autopilot.domain.full.models.home

import kotlinx.serialization.Serializable

@Serializable
enum class AccountTier {
    PRO,
    LITE,
    NONE;

    companion object {
        fun fromString(value: String): AccountTier? {
            // "lite" gives LITE; a name that matches nothing gives null.
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
