/*
 * Carries a broker's webview package, version and status data as a serializable analytics event.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Status, action and every webview field may be null, while schemaVersion and eventName have
 * defaults.
 */
@Serializable
data class WebviewValidationEvent(
    val brokerName: String,
    val status: String?,
    val action: String?,
    val webViewVersionCode: Long?,
    val webViewVersionName: String?,
    val webViewPackageName: String?,
    val minVersionCode: Long?,
    override val schemaVersion: Int = 1,
    override val eventName: String = "webview_validation",
) : AnalyticsEvent()
