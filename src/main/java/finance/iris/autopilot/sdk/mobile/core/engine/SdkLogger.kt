package finance.iris.autopilot.sdk.mobile.core.engine

/**
 * Shared logging entry point for the SDK.
 */
expect object SdkLogger {
    /**
     * Logs a diagnostic message with an optional error.
     */
    fun log(message: String, throwable: Throwable? = null)
}
