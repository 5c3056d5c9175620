/*
 * Tracks bytes uploaded per calendar day against a daily limit. The constructor restores today's
 * count from the stored "upload-history" value, written as date and count split on "|".
 * isLimitReached compares that count with dailyLimit and logs a lazily built message when the
 * limit is reached.
 */
package com.amplitude

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

internal class UploadBandwidthLimiter(limit: Int, val storage: PersistentStorage, val logger: ErrorReporter2) {

    val dailyLimit = limit

    var enabled = true

    var currentDate: String

    var bytesSent = 0

    init {
        val currentDateFormatted = dateFormat.format(Date())
        currentDate = ""
        storage.prefs.getString("upload-history", null)?.let { serialized ->
            val parts = serialized.split(Regex("\\|"), limit = 2)
            if (parts.isNotEmpty()) {
                currentDate = parts[0]
            }
            // The stored count is kept only when its date equals today; a different day, a missing
            // count or a non-numeric count leaves bytesSent at 0.
            if (currentDate == currentDateFormatted && parts.size > 1) {
                bytesSent = try {
                    parts[1].toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }
        }
    }

    fun isLimitReached(): Boolean {
        if (!enabled) {
            return false
        }

        // Int.MAX_VALUE means unlimited, and the date check is skipped.
        if (dailyLimit == Int.MAX_VALUE) {
            return false
        }

        val currentDateFormatted = dateFormat.format(Date())

        // If the day has changed since currentDate was set, the dates differ and the limit reads
        // as not reached.
        if (currentDate == currentDateFormatted && bytesSent >= dailyLimit) {
            logger.log(BandwidthLimitMessage(this))
            return true
        }
        return false
    }

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
