/*
 * Serializable analytics event recording which broker's signup link was clicked, with the event
 * name and schema version 1 supplied as defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ClickedBrokerSignupLinkEvent(
    val broker: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "clicked_broker_signup_link",
) : AnalyticsEvent()
