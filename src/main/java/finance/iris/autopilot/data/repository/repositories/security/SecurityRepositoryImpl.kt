/*
 * Stores whether security is on and when the user was last active, in the prefs injected as
 * SafeSharedPreferences. Callers can read each value directly or collect it as a flow. The writers
 * change the stored keys, and every change fires the listeners registered by both flows, which
 * re-read their key and emit. isInactivityTimeoutReached compares the stored timestamp with the
 * clock. removeAllSecurity turns security off and removes the timestamp.
 */
package finance.iris.autopilot.data.repository.repositories.security

import android.content.SharedPreferences

import androidx.core.content.edit

import finance.iris.autopilot.domain.full.annotations.SafeSharedPreferences
import finance.iris.autopilot.domain.full.repositories.security.SecurityRepository

import javax.inject.Inject

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SecurityRepositoryImpl @Inject constructor(
    @SafeSharedPreferences
    private val sharedPreferences: SharedPreferences
) : SecurityRepository {

    /**
     * The listener ignores which key changed. Any edit to these prefs, even to the security flag,
     * re-emits the timestamp. When the key is absent, the current time is emitted instead.
     */
    override val lastActiveTimestamp: Flow<Long> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            trySend(sharedPreferences.getLong(KEY_LAST_ACTIVE_TIMESTAMP, System.currentTimeMillis()))
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // Initial value
        send(sharedPreferences.getLong(KEY_LAST_ACTIVE_TIMESTAMP, System.currentTimeMillis()))

        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override val securityState: Flow<Boolean> = callbackFlow {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            trySend(sharedPreferences.getBoolean(KEY_SECURITY_ENABLED, false))
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // Initial value
        send(sharedPreferences.getBoolean(KEY_SECURITY_ENABLED, false))

        awaitClose {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * A missing timestamp reads as now, so the elapsed time is about zero and the result is false
     * for any positive timeout. For example, a timeout of 5 minutes gives 5 * 60 * 1000 = 300000
     * ms, and it counts as reached once the last activity is at least that old.
     */
    override fun isInactivityTimeoutReached(inactivityTimeoutMinutes: Int): Boolean {
        val lastActive = sharedPreferences.getLong(KEY_LAST_ACTIVE_TIMESTAMP, System.currentTimeMillis())
        val currentTime = System.currentTimeMillis()
        val timeoutInMillis = inactivityTimeoutMinutes * 60 * 1000

        return (currentTime - lastActive) >= timeoutInMillis
    }

    override fun isSecurityEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_SECURITY_ENABLED, false)
    }

    override fun removeAllSecurity() {
        sharedPreferences.edit {
            putBoolean(KEY_SECURITY_ENABLED, false)
            remove(KEY_LAST_ACTIVE_TIMESTAMP)
        }
    }

    override fun setSecurityEnabled(isEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_SECURITY_ENABLED, isEnabled)
        }
    }

    override fun triggerInactivity() {
        sharedPreferences.edit {
            // Backdating the timestamp by 10 minutes (600000 ms) makes isInactivityTimeoutReached
            // true for any timeout of 10 minutes or less.
            putLong(KEY_LAST_ACTIVE_TIMESTAMP, System.currentTimeMillis() - 10.minutes.inWholeMilliseconds)
        }
    }

    override fun updateLastActiveTimestamp() {
        sharedPreferences.edit {
            putLong(KEY_LAST_ACTIVE_TIMESTAMP, System.currentTimeMillis())
        }
    }

    companion object {
        private const val KEY_SECURITY_ENABLED = "is_security_enabled"
        private const val KEY_LAST_ACTIVE_TIMESTAMP = "last_active_timestamp"
    }

}
