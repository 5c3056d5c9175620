package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Buffers pending events per stream.
 */
internal abstract class PendingEventStore(
    val storeEvents: Function1<in kotlin.coroutines.Continuation<Any>, Any>,
    val scope: ReplayNodeDepths,
    val mainDispatcher: MainCoroutineDispatcher
) {
    /** Pending events organized by stream ID */
    val pendingEvents = mutableMapOf<String, ChannelBase>()

    /**
     * Only channels that still hold pending events are flagged. This method never clears the flag.
     */
    fun markStaleEvents() { pendingEvents.values.forEach { if (it.hasPendingEvents()) it.stale = true } }

}
