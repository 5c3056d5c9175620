package com.telnero.gecko

import org.mozilla.geckoview.GeckoSession

/**
 * Holds pending popup [GeckoSession] instances.
 */
object GeckoPendingPopupSessionRegistry {
    /**
     * Plain mutable list shared process-wide; it does no locking of its own.
     */
    internal val pendingPopupSessions = mutableListOf<GeckoSession>()
}
