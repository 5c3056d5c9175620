/*
 * Lists request states and parses them from text by exact name.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response

enum class RequestStatus : Response {
    NOT_REQUESTED,
    PENDING,
    DENIED,
    REVOKED,
    APPROVED;

    companion object {
        fun fromString(value: String): RequestStatus {
            // The match is case-sensitive, so anything else, such as "approved", yields
            // NOT_REQUESTED.
            return entries.firstOrNull { it.name == value } ?: NOT_REQUESTED
        }
    }
}
