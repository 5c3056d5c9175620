/*
 * Installs a binary message handler on the fixed com.amplitude.norlavo channel of a Flutter
 * messenger.
 */
package com.amplitude

import io.flutter.plugin.common.BinaryMessenger

internal suspend fun BinaryMessenger.registerMessageHandler(handler: BinaryMessenger.BinaryMessageHandler) {
    setMessageHandler("com.amplitude.norlavo", handler)
}
