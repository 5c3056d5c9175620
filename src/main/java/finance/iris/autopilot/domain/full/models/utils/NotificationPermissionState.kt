/*
 * Lists notification permission states, which can be parsed back from their names.
 */
package finance.iris.autopilot.domain.full.models.utils

enum class NotificationPermissionState {
    GRANTED, DENIED, UNKNOWN;

    companion object {
        fun fromString(value: String): NotificationPermissionState? {
           // Matching is exact and case-sensitive, so any unmatched string, including a lowercase
           // name, yields null rather than UNKNOWN.
           return entries.find { it.name == value }
        }
    }
}
