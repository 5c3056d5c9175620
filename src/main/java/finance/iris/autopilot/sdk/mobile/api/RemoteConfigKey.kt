/*
 * Pairs a string key with a typed default, compared structurally.
 */
package finance.iris.autopilot.sdk.mobile.api

data class RemoteConfigKey<T>(
    val key: String,
    val default: T,
)
