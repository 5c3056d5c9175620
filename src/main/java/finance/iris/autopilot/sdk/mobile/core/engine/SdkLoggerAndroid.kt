package finance.iris.autopilot.sdk.mobile.core.engine

/**
 * Android implementation of [SdkLogger].
 */
actual object SdkLogger {
    /**
     * Default for throwable is inherited from the expect declaration.
     */
    actual fun log(message: String, throwable: Throwable?) {
        // Messages are discarded on Android.
    }
}
