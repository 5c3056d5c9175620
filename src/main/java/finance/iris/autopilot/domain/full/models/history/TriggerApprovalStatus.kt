package finance.iris.autopilot.domain.full.models.history

import kotlinx.serialization.Serializable

@Serializable
enum class TriggerApprovalStatus {
    WAITING_FOR_APPROVAL,
    APPROVED,
    REJECTED,
    EXPIRED,
    NOT_REQUIRED;

    companion object {
        /**
         * Exact name match; a null or unknown value gives null.
         */
        fun fromString(value: String?): TriggerApprovalStatus? {
            return entries.find { it.name == value }
        }
    }
}
