package finance.iris.autopilot.sdk.mobile.core.engine

/**
 * Android implementation of [SdkLogger].
 */
object SdkLogger {
    /**
     * Default for throwable as in the expect declaration (SdkLogger.kt).
     */
    fun log(message: String, throwable: Throwable? = null) {
        // Messages are discarded on Android.
    }
}
