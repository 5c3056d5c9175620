/*
 * Sends a mask-level config command to each view in the handler's view map whose bridge has a
 * messenger.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.config.MaskLevel

internal class ApplyMaskConfigTask(
    private val handler: NorlaVoHandler,
    private val level: MaskLevel,
) {
    suspend fun run() {
        handler.flutterViews.values.forEach { view ->
            val bridge = view.bridge
            // Bridges without a messenger cannot receive messages, so they get no command.
            if (bridge.messenger != null) {
                val command = buildCommandJson("config", level, null)
                bridge.sendMessage(command)
            }
        }
    }
}
