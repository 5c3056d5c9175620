/*
 * Drives back, forward and history purge on one GeckoSession, switching each call to
 * Dispatchers.Main before it touches the session.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.NavigationCapable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoSession

internal class GeckoNavigationCapability(
    private val session: GeckoSession,
    delegates: GeckoDelegateHub,
) : NavigationCapable {

    override suspend fun goBack() {
        withContext(Dispatchers.Main) {
            session.goBack()
        }
    }

    suspend fun goForward() {
        withContext(Dispatchers.Main) {
            session.goForward()
        }
    }

    /**
     * Clearing history maps onto GeckoSession.purgeHistory, and the caller suspends until that
     * main-thread call returns.
     */
    suspend fun clearHistory() {
        withContext(Dispatchers.Main) {
            session.purgeHistory()
        }
    }
}
