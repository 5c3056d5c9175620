/*
 * Lazily builds the message logged when a session is opted out of recording by the sample rate,
 * naming its sessionId.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths
import kotlin.jvm.internal.Lambda

internal class OptOutMessage(private val session: ReplayNodeDepths) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Opting session ${session.sessionId} out of recording due to sample rate."
    }
}
