/*
 * Forwards SDK events and identity to Firebase Analytics, shortening names and string values to
 * fixed lengths before logging. Events are converted to a Bundle that holds only supported value
 * types. Identify sets the user id and stores profile fields as default event parameters. Logout
 * clears both.
 */
package finance.iris.autopilot.sdk.mobile.adapter.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope

/**
 * Implementacja [AnalyticsSink] dla Firebase Analytics (GA4).
 *
 * Opakowuje [FirebaseAnalytics] i przycina parametry do limitów GA4:
 * + Nazwy zdarzeń: max 40 znaków.
 * + Nazwy parametrów: max 40 znaków.
 * + Wartości stringowe: max 100 znaków.
 *
 * @property firebaseAnalytics Instancja Firebase Analytics.
 */
class FirebaseAnalyticsSink(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsSink {

    companion object {
        private const val MAX_EVENT_NAME_LENGTH = 40
        private const val MAX_PROP_NAME_LENGTH = 40
        private const val MAX_STRING_PARAM_LENGTH = 100
    }

    override suspend fun onEvent(envelope: EventEnvelope) {
        // take keeps the first 40 characters, so a 45-character name loses its last five. Two
        // names that differ only after that point are logged as the same event.
        val eventName = envelope.eventName.take(MAX_EVENT_NAME_LENGTH)
        val bundle = envelope.propertiesAsMap().toFirebaseBundle()
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override suspend fun onIdentify(identity: UserIdentity) {
        firebaseAnalytics.setUserId(identity.userKey)
        // Dane użytkownika ustawiane jako domyślne parametry zdarzeń
        val props = Bundle().apply {
            putString("userTrackingId", identity.userTrackingId ?: "")
            putString("firstName", identity.firstName ?: "")
            putString("lastName", identity.lastName ?: "")
            putString("displayName", identity.displayName ?: "")
            putString("email", identity.email ?: "")
            putString("phoneNumber", identity.phoneNumber ?: "")
            putString("teamsSubscribedTo", "")
        }
        // Every key is present, empty when null, so later events carry the same parameter keys
        // whatever the identity holds.
        firebaseAnalytics.setDefaultEventParameters(Bundle(props))
    }

    override suspend fun onLogout() {
        firebaseAnalytics.setUserId(null)
        // Passing null removes the default parameters set during identify.
        firebaseAnalytics.setDefaultEventParameters(null)
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    // Pomija wartości innych typów niż String, Boolean, Long i Double.
    private fun Map<String, Any?>.toFirebaseBundle(): Bundle {
        val bundle = Bundle()
        for ((rawKey, value) in this) {
            // Keys are cut before insertion. Two long keys that share their first 40 characters
            // collapse into one, and the later supported entry in iteration order overwrites the
            // earlier.
            val key = rawKey.take(MAX_PROP_NAME_LENGTH)
            when (value) {
                is String -> bundle.putString(key, value.take(MAX_STRING_PARAM_LENGTH))
                is Boolean -> bundle.putString(key, value.toString())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }
        return bundle
    }
}
