package finance.iris.autopilot.domain.full.models.history

import kotlinx.serialization.Serializable

@Serializable
enum class OrderState {
    PENDING,
    FILLED,
    CANCELED;

    companion object {
        /**
         * Exact name match; an unknown value gives null.
         */
        fun fromString(value: String): OrderState? {
            return entries.find { it.name == value }
        }
    }
}
