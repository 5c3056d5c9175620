/*
 * Forwards each single event to the handler as a one-element list.
 */
package com.amplitude

private class ReplayEventForwarder(private val handler: NorlaVoHandler) : (AmplitudeEvent) -> Unit {
    override fun invoke(event: AmplitudeEvent) {
        handler.sendEvents(listOf(event))
    }
}
