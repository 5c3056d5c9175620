/*
 * Keeps one persisted flag saying a session replay recording is pending. The flag lives in the
 * prefs injected as NormalSharedPreferences. markPending sets it to true, and isPending reads it
 * as false when the key is absent. clear deletes the key instead of writing false.
 */
package finance.iris.autopilot.data.repository.repositories.norlavo

import android.content.SharedPreferences

import androidx.core.content.edit

import finance.iris.autopilot.domain.full.annotations.NormalSharedPreferences
import finance.iris.autopilot.domain.full.services.NorlaVoRecordingStateRepository

import javax.inject.Inject

class NorlaVoRecordingStateRepositoryImpl @Inject constructor(
    @NormalSharedPreferences private val prefs: SharedPreferences
) : NorlaVoRecordingStateRepository {

    override fun markPending() {
        prefs.edit {
            putBoolean(PENDING_KEY, true)
        }
    }

    override fun isPending(): Boolean = prefs.getBoolean(PENDING_KEY, false)

    override fun clear() {
        prefs.edit {
            remove(PENDING_KEY)
        }
    }

    companion object {
        private const val PENDING_KEY = "session_replay_recording_pending"
    }
}
