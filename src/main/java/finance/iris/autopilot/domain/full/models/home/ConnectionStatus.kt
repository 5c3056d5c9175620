/*
 * Connection states, with a fallback value for unrecognized text.
 */
package finance.iris.autopilot.domain.full.models.home

enum class ConnectionStatus {
    NEVER_CONNECTED,
    CONNECTED,
    DISCONNECTED,
    UNKNOWN__;

    companion object {
        fun from(value: String) : ConnectionStatus {
            // Names must match exactly, case included; any other string yields UNKNOWN__.
            return values().find { it.name == value } ?: UNKNOWN__
        }
    }
}
