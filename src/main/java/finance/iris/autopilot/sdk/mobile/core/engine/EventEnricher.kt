package finance.iris.autopilot.sdk.mobile.core.engine

import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope
import finance.iris.autopilot.sdk.mobile.schema.AnalyticsEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Assembles a fully enriched [EventEnvelope] from a typed [AnalyticsEvent].
 *
 * Responsibilities:
 * - Serializes the event's properties, leaving out its metadata fields
 * - Prefixes the event name with `onboarding_` while onboarding is not completed
 */
class EventEnricher {

    /** While `false`, event names get the `onboarding_` prefix unless the event opts out. */
    @Volatile
    internal var onboardingCompleted: Boolean = false

    /**
     * Wraps the [AnalyticsEvent] into a complete [EventEnvelope].
     */
    fun enrich(event: AnalyticsEvent): EventEnvelope {
        val eventName = event.eventName
        
        // Extract properties, excluding the event's metadata fields
        val metadataFields = setOf("type", "eventName", "schemaVersion", "neverPrependOnboarding")
        // A serialization failure or a non-object result falls back to empty properties, so the
        // event is still sent.
        val props: JsonObject = runCatching {
            val element = Json.encodeToJsonElement(AnalyticsEvent.serializer(), event)
            if (element is JsonObject) {
                JsonObject(element.filterKeys { it !in metadataFields })
            } else null
        }.onFailure { e ->
            SdkLogger.log("Failed to serialize properties for '$eventName': ${e.message}", e)
        }.getOrNull() ?: JsonObject(emptyMap())

        // For example, "screen_view" becomes "onboarding_screen_view" until onboardingCompleted is
        // set, unless the event sets neverPrependOnboarding.
        val finalEventName = if (!onboardingCompleted && !event.neverPrependOnboarding) {
            "onboarding_$eventName"
        } else {
            eventName
        }

        val envelope = EventEnvelope(
            eventName = finalEventName,
            schemaVersion = event.schemaVersion,
            properties = props
        )
        SdkLogger.log("Enriched '${envelope.eventName}' \u2192 properties=${envelope.properties}")
        return envelope
    }
}
