/*
 * Lazily formats a notice that the logCountThreshold from recordLogOptions was reached, so a log
 * is skipped.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.ReplayNodeDepths

internal class LogCountThresholdMessage(private val norlaVo: ReplayNodeDepths) : () -> Any? {
    override fun invoke(): Any {
        return "Log count threshold (" + norlaVo.recordLogOptions.logCountThreshold + ") reached, skipping log"
    }
}
