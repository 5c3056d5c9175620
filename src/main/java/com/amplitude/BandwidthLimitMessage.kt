/*
 * Builds a log line lazily, reading the limiter's daily limit and bytes sent only when the message
 * is invoked.
 */
package com.amplitude

import kotlin.jvm.internal.Lambda

internal class BandwidthLimitMessage(private val limiter: UploadBandwidthLimiter) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val state = limiter
        return "Bandwidth limit of ${state.dailyLimit} bytes reached, already sent ${state.bytesSent} today"
    }
}
