/*
 * Reports whether the Flutter view class can be loaded; any throwable during the lookup yields
 * false.
 */
package com.amplitude

internal object FlutterPresenceCheck : () -> Boolean {
    override fun invoke(): Boolean = try {
        Class.forName("io.flutter.embedding.android.FlutterView")
        true
    } catch (e: Throwable) {
        false
    }
}
