package finance.iris.autopilot.domain.full.models.history

import kotlinx.serialization.Serializable

@Serializable
enum class TriggerEquilibriumStatus {
    PENDING,
    COMPLETE,
    FAILED;

    companion object {
        /**
         * Exact name match; a null or unknown value gives null.
         */
        fun fromString(value: String?): TriggerEquilibriumStatus? {
            return entries.find { it.name == value }
        }
    }
}
