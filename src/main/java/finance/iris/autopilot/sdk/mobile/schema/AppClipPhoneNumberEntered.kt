package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event recorded when a phone number has been entered in the app clip.
 */
@Serializable
data class AppClipPhoneNumberEntered(
    val phoneNumber: String,
    override val eventName: String = "app_clip_phone_number_entered",
    override val schemaVersion: Int = 1,
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
