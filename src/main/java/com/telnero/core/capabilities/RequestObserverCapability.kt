package com.telnero.core.capabilities

import finance.iris.autopilot.presentation.screens.institutionConnect.ibkr.SsodhInitRequestObserver

import java.util.concurrent.CopyOnWriteArrayList

class RequestObserverCapability : RequestObserverCapable {
    private val observers = CopyOnWriteArrayList<RequestObserver>()

    internal fun notifyObservers(event: InterceptedRequestEvent) {
        if (observers.isEmpty()) return
        for (obs in observers) {
            // runCatching stops one throwing observer from blocking delivery to the rest; the
            // exception is discarded.
            runCatching { obs.onRequestIntercepted(event) }
        }
    }

    override fun addObserver(observer: RequestObserver) {
        // Registering the same observer again does nothing.
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: SsodhInitRequestObserver) {
        observers.remove(observer)
    }
}
