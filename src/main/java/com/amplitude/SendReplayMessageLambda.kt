/*
 * Sends a binary payload through the Flutter messenger on the same fixed channel name.
 */
package com.amplitude

import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer

internal suspend fun BinaryMessenger.sendReplayMessage(payload: ByteBuffer) {
    send("com.amplitude.norlavo", payload)
}
