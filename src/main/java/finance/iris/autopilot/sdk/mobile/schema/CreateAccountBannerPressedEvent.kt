/*
 * Describes a press on the create-account banner as a serializable analytics event; broker and
 * amount default to null.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Event name and schema version have fixed defaults, so callers usually pass only broker and
 * amount.
 */
@Serializable
data class CreateAccountBannerPressedEvent(
    val broker: String? = null,
    val amount: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "create_account_banner_pressed",
) : AnalyticsEvent()
