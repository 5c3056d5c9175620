/*
 * Supplies a Flutter binary message handler whose callback does nothing, so the reply object it
 * receives is never invoked.
 */
package app.norlavo;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public final class EmptyBinaryMessageHandler implements BinaryMessenger.BinaryMessageHandler {

    // Incoming messages are ignored.
    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {}
}
