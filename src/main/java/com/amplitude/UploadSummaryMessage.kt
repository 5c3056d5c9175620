/*
 * Lazily builds an upload summary line from the event list's size and the response's retryCount
 * value.
 */
package com.amplitude

private class UploadSummaryMessage(
    private val events: ArrayList<AmplitudeEvent>,
    private val stats: SimpleUrlResponse,
) : () -> Any {
    override fun invoke(): Any {
        return "Uploaded ${events.size} rrweb events, ${stats.retryCount} bytes uploaded."
    }
}
