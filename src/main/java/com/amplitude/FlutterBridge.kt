/*
 * Sends session replay command strings to Flutter over a BinaryMessenger, with each send running
 * on the main dispatcher. While no messenger is set, messages are dropped, and FlutterSessionView
 * treats a set messenger as connected.
 */
package com.amplitude

import android.view.View
import com.amplitude.android.sessionreplay.config.MaskLevel
import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

internal class FlutterBridge(
    val scope: FlutterSessionView,
    val mainDispatcher: MainCoroutineDispatcher
) {

    /**
     * Null means disconnected, and sendMessage then returns without sending.
     */
    var messenger: BinaryMessenger? = null

    fun sendMessage(message: String) {
        val msg = messenger ?: return
        val bytes = message.toByteArray()
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)

        // The bytes are copied into the buffer now, while the send itself runs later on the main
        // dispatcher.
        scope.launch(mainDispatcher) {
            msg.send(SESSION_REPLAY_C2F_CHANNEL, buffer)
        }
    }

    @Suppress("UnusedParameter")
    fun maskView(view: View, maskLevel: MaskLevel?, profile: Profile?) {
    }
}
