/*
 * A replay channel for a Flutter view built on ChannelBase; the internal constructor gives it a
 * fresh id from IdGenerator and uses the Main and Default dispatchers. It counts as connected
 * while its FlutterBridge holds a messenger. stopSession tears down in order: it marks the session
 * inactive, cancels child coroutines, resets the event mapper, logs the clear, sends a stop
 * command and unregisters the incoming handler on the main dispatcher. Last, it drops the
 * messenger so that later sends are ignored.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class FlutterSessionView private constructor(
    id: Int,
    eventForwarder: ReplayEventForwarder,
    errorReporter: ErrorReporter2?,
    mainDispatcher: MainCoroutineDispatcher,
    eventDispatcher: CoroutineDispatcher
) : ChannelBase(id, eventForwarder, errorReporter, mainDispatcher, eventDispatcher) {

    internal constructor(eventForwarder: ReplayEventForwarder, errorReporter: ErrorReporter2?) : this(
        id = IdGenerator.nextId(),
        eventForwarder = eventForwarder,
        errorReporter = errorReporter,
        mainDispatcher = Dispatchers.Main,
        eventDispatcher = Dispatchers.Default
    )

    /**
     * Same value as the id given to ChannelBase, and it is shown in the clear log.
     */
    val sessionId: Int = id

    internal val bridge = FlutterBridge(this, mainDispatcher)

    override val sourceName: String
        get() = "FlutterView"

    override fun isConnected(): Boolean = bridge.messenger != null

    override fun stopSession() {
        isActive = false
        // cancelChildren stops running work but leaves job itself uncancelled.
        job.cancelChildren()
        eventMapper.resetSession()
        errorReporter?.report(ClearFlutterViewLog(this))
        // The stop command must go out before the messenger is nulled below, or sendMessage would
        // drop it.
        bridge.sendMessage(buildCommandJson("stop", null, null))
        // The messenger is captured locally so the launched handler removal still has it after the
        // field is set to null.
        bridge.messenger?.let { messenger ->
            bridge.scope.launch(bridge.mainDispatcher) {
                messenger.setMessageHandler(SESSION_REPLAY_F2C_CHANNEL, null)
            }
        }
        bridge.messenger = null
    }
}
