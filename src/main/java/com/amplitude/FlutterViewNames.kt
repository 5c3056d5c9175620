/*
 * Groups a lazily computed Flutter-presence flag with a fixed set of Flutter view class names.
 */
package com.amplitude

internal object FlutterViewNames {
    /**
     * PUBLICATION mode lets threads that race on the first read each run the check, but all of
     * them see the first stored result.
     */
    val isFlutterPresent by lazy(LazyThreadSafetyMode.PUBLICATION, FlutterPresenceCheck)

    val flutterViewClassNames: Set<String> = setOf(
        "io.flutter.embedding.android.FlutterSurfaceView",
        "io.flutter.embedding.android.FlutterTextureView",
        "io.flutter.embedding.android.FlutterImageView",
    )
}
