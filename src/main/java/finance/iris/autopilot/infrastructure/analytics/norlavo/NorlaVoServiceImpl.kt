/*
 * Starts a recording in a coroutine on the application scope, but only once the login and broker
 * checks pass; stopping happens at once on the caller's thread. The current recording and a stop
 * counter are guarded by the instance lock. Every stop bumps the counter, so a start still waiting
 * on its checks gives up. Amplitude events go out after the lock is released. A resume after a
 * restart uses the generic connect-flow screen and no broker, because the stored pending flag
 * keeps neither.
 */
package finance.iris.autopilot.infrastructure.analytics.norlavo

import com.amplitude.android.Amplitude
import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.services.InstitutionConnectReplayScreen
import finance.iris.autopilot.domain.full.services.NorlaVoRecordingStateRepository
import finance.iris.autopilot.domain.full.services.NorlaVoService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Session-replay recording of broker connection flows, reported to Amplitude: a recording is the span
 * between a "started" and a "stopped" event, both carrying the flow's screen name and broker. Only
 * logged-in users connecting a broker listed in remote config (session_replay_included_brokers, a
 * list of quoted names) are recorded. The pending flag outlives the process, so a recording cut by
 * a restart is resumed.
 */
class NorlaVoServiceImpl @Inject constructor(
    private val amplitude: Amplitude,
    private val remoteConfigService: RemoteConfigService,
    private val recordingStateRepository: NorlaVoRecordingStateRepository,
    private val authSessionRepository: AuthSessionRepository,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
) : NorlaVoService {

    /**
     * startedAt holds wall-clock milliseconds, from which the stopped event's duration is taken.
     */
    private class Recording(val screen: InstitutionConnectReplayScreen, val brokerName: String?, val startedAt: Long)

    @Volatile
    private var recording: Recording? = null

    @Volatile
    private var stopGeneration = 0L

    override fun recordBrokerConnect(screen: InstitutionConnectReplayScreen, brokerName: String?) {
        // Read before launching. If stopRecording runs while the checks below suspend, the counter
        // moves and this start is dropped.
        val generation = stopGeneration
        applicationScope.launch {
            // A null answer counts as not logged in; only an explicit false goes on.
            if (authSessionRepository.isNotLogged() != false) return@launch
            val includedBrokers = remoteConfigService.norlaVoIncludedBrokers.getWordsFromString()
            // Names compare ignoring case, so "Abc" matches "abc" in the list. A null broker is
            // never recorded from here.
            if (brokerName == null || includedBrokers.none { it.equals(brokerName, ignoreCase = true) }) {
                logD(TAG, "recordBrokerConnect skipped for $brokerName")
                return@launch
            }
            // Takes the same lock stopRecording uses to bump the counter, so the check and the
            // pending mark cannot interleave with a stop. start locks again, which the reentrant
            // monitor allows.
            synchronized(this@NorlaVoServiceImpl) {
                if (generation != stopGeneration) return@launch
                recordingStateRepository.markPending()
                start(screen, brokerName)
            }
        }
    }

    override fun resumePendingRecordingIfNeeded() {
        if (recording == null && recordingStateRepository.isPending()) {
            start(InstitutionConnectReplayScreen.CONNECT_FLOW, null)
        }
    }

    override fun stopRecording() {
        val current = synchronized(this) {
            // Example: a start launched at counter 4 finds 5 after this line and returns without
            // marking pending.
            stopGeneration++
            recording.also { recording = null }
        }
        // Cleared even when no recording is running, which also drops a pending flag left by an
        // earlier process.
        recordingStateRepository.clear()
        // Example: a recording started at 1,000 ms and stopped at 4,500 ms sends duration_ms
        // 3,500.
        if (current != null) {
            amplitude.track(
                EVENT_STOPPED,
                properties(current) + (PROPERTY_DURATION to System.currentTimeMillis() - current.startedAt),
            )
        }
    }

    // A recording already running for the same flow and broker goes on; another one is replaced.
    private fun start(screen: InstitutionConnectReplayScreen, brokerName: String?) {
        val started = synchronized(this) {
            val current = recording
            // Same screen and broker: nothing changes, startedAt is kept and no second started
            // event is sent.
            if (current != null && current.screen == screen && current.brokerName == brokerName) {
                null
            } else {
                Recording(screen, brokerName, System.currentTimeMillis()).also { recording = it }
            }
        } ?: return
        // Sent outside the lock. Replacing a recording sends no stopped event for the old one.
        amplitude.track(EVENT_STARTED, properties(started))
    }

    private fun properties(recording: Recording): Map<String, Any?> = mapOf(
        PROPERTY_SCREEN to recording.screen.screenName,
        PROPERTY_BROKER to recording.brokerName,
    )

    private companion object {
        const val TAG = "NorlaVoService"
        const val EVENT_STARTED = "Session Replay Recording Started"
        const val EVENT_STOPPED = "Session Replay Recording Stopped"
        const val PROPERTY_SCREEN = "screen_name"
        const val PROPERTY_BROKER = "broker_name"
        const val PROPERTY_DURATION = "duration_ms"
    }
}
