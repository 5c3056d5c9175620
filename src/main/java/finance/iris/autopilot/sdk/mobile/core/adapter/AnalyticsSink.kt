package finance.iris.autopilot.sdk.mobile.core.adapter

import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope

interface AnalyticsSink {
    /**
     * Called for each dispatched event; a thrown exception is logged and other sinks still receive
     * the event.
     */
    suspend fun onEvent(envelope: EventEnvelope)
    // Lifecycle callbacks are optional; the defaults do nothing.
    suspend fun onIdentify(identity: UserIdentity) {}
    suspend fun onLogout() {}
}
