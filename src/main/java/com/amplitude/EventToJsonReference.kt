/*
 * Function wrapper that forwards each event to the given instance's eventToJson and returns its
 * result.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths

class EventToJsonReference(private val instance: ReplayNodeDepths) : Function1<AmplitudeEvent, Any?> {
    override fun invoke(event: AmplitudeEvent): Any? {
        return instance.eventToJson(event)
    }
}
