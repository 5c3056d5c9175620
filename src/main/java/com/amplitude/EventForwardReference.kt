/*
 * Forwards each event JSON string by launching a coroutine with the session's eventScope context,
 * so the caller does not wait for forwarding.
 */
package com.amplitude

import kotlinx.coroutines.launch

internal class EventForwardReference(private val receiver: FlutterSessionView) :
    (String) -> Unit by { event ->
        receiver.launch(receiver.eventScope) {
            receiver.forwardEventJson(event)
        }
    }
