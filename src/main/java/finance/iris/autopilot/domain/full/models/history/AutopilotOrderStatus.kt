package finance.iris.autopilot.domain.full.models.history

import kotlinx.serialization.Serializable

@Serializable
enum class AutopilotOrderStatus {
    FAILED,
    UNKNOWN;

    companion object {
        /**
         * Exact name match; a null or unrecognised value gives UNKNOWN.
         */
        fun fromString(value: String?): AutopilotOrderStatus {
            return entries.find { it.name == value } ?: UNKNOWN
        }
    }
}
