/*
 * Maps a remote-config string onto a cancellation flow, choosing BASELINE for anything
 * unrecognised.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class CancellationFlowType(val value: String) : Response {
    CREDIT_CANCELLATION_FLOW("creditCancellationFlow"),
    BASELINE("baseline");


    companion object {
        fun from(value: String): CancellationFlowType {
            // Case is ignored, so "CREDITCANCELLATIONFLOW" selects CREDIT_CANCELLATION_FLOW.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: BASELINE
        }
    }
}
