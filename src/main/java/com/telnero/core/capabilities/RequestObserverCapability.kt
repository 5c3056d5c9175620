/*
 * Passes each intercepted request event to every registered observer, held in a copy-on-write list
 * so notification iterates over a snapshot.
 */
package com.telnero.core.capabilities

import java.util.concurrent.CopyOnWriteArrayList

class RequestObserverCapability : RequestObserverCapable {
    internal val observers = CopyOnWriteArrayList<RequestObserver>()

    internal fun notifyObservers(event: InterceptedRequestEvent) {
        if (observers.isEmpty()) return
        for (obs in observers) {
            // Exceptions from one observer are dropped so that later observers still receive the
            // event.
            runCatching { obs.onRequestIntercepted(event) }
        }
    }

    override fun addObserver(observer: RequestObserver) {
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: RequestObserver) {
        observers.remove(observer)
    }
}
