/*
 * Forwards SDK analytics events, user identity and logout to an existing Amplitude client. Each
 * event is tracked with its properties in a mutable map. On devices whose manufacturer matches a
 * Xiaomi-family name, the queue is flushed right after tracking. Identify sets the user id first
 * and then a fixed set of user properties.
 */
package finance.iris.autopilot.sdk.mobile.adapter.amplitude

import android.os.Build
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope

/**
 * Implementacja [AnalyticsSink] dla Amplitude.
 *
 * Opakowuje istniejący obiekt [Amplitude].
 */
class AmplitudeAnalyticsSink(
    private val amplitude: Amplitude,
) : AnalyticsSink {

    override suspend fun onEvent(envelope: EventEnvelope) {
        // A new mutable copy is handed to track, so the envelope's own map is not passed to
        // Amplitude.
        val props = envelope.propertiesAsMap().toMutableMap<String, Any?>()
        amplitude.track(envelope.eventName, props)

        // The manufacturer is trimmed, lowercased and matched by substring, so "XIAOMI" or " Redmi
        // Inc" both count, while a null manufacturer matches none of the names.
        val isXiaomi = (Build.MANUFACTURER?.trim()?.lowercase() ?: "")
            .let { m -> listOf("xiaomi", "redmi", "poco").any { m.contains(it) } }
        if (isXiaomi) {
            // Na urządzeniach Xiaomi/Redmi/POCO zdarzenia są wysyłane od razu.
            amplitude.flush()
        }
    }

    override suspend fun onIdentify(identity: UserIdentity) {
        amplitude.setUserId(identity.userKey)
        val userProps = Identify().apply {
            // Every field is written, with an empty string when it is null, so values from an
            // earlier identity are replaced rather than kept. teamsSubscribedTo is always set
            // empty.
            identity.userTrackingId?.let { set("userTrackingId", it) } ?: set("userTrackingId", "")
            identity.firstName?.let { set("firstName", it) } ?: set("firstName", "")
            identity.lastName?.let { set("lastName", it) } ?: set("lastName", "")
            identity.displayName?.let { set("displayName", it) } ?: set("displayName", "")
            identity.email?.let { set("email", it) } ?: set("email", "")
            identity.phoneNumber?.let { set("phoneNumber", it) } ?: set("phoneNumber", "")
            set("teamsSubscribedTo", "")
        }
        amplitude.identify(userProps)
    }

    override suspend fun onLogout() {
        // Czyści userId i generuje nowy deviceId.
        amplitude.reset()
    }
}
