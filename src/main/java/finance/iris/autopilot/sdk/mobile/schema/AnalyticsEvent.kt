package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * All analytics events use this sealed class for type safety.
 */
@Serializable
sealed class AnalyticsEvent {
    /**
     * Every subclass must supply both values; the base class stores neither.
     */
    abstract val schemaVersion: Int
    abstract val eventName: String

    // Computed rather than stored, so it adds no field to the serialized form
    open val neverPrependOnboarding: Boolean
        get() = false
}
