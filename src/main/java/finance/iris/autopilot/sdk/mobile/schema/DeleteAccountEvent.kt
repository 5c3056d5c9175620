/*
 * Serializable analytics event needing no arguments: its version and name both have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "delete_account",

    ) : AnalyticsEvent()
