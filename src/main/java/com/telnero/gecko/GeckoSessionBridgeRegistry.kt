package com.telnero.gecko

import java.lang.ref.WeakReference
import java.util.WeakHashMap
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoView

/**
 * Process-internal registry mapping a [GeckoSession] instance to its
 * engine-internal bridge objects.
 *
 * Entries are stored in a [WeakHashMap] so they are removed automatically
 * once the [GeckoSession] key is garbage-collected.
 *
 * ## What is stored
 *
 * A [WeakReference] to the session's [GeckoMessagingController] plus a
 * [WeakReference] to the current [GeckoView].
 *
 * ## Thread safety
 *
 * [sessionEntries] is a plain [WeakHashMap]; [lock] is provided as the monitor
 * for guarding access to it.
 */
internal object GeckoSessionBridgeRegistry {

    /**
     * Both references are kept together in a single [Entry] so that one
     * registration stores them as a unit.
     */
    data class Entry(
        val messagingRef: WeakReference<GeckoMessagingController>,
        val viewRef: WeakReference<GeckoView>,
    )

    /**
     * The map, keyed by the [GeckoSession] instance (weak key — cleared on GC).
     */
    // GeckoSession is accepted as a key only; it is not returned by any public method.
    val sessionEntries = java.util.WeakHashMap<GeckoSession, Entry>()

    /**
     * Monitor object for [sessionEntries].
     */
    val lock = Any()
}
