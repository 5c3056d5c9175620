/*
 * Sends each call through enrichment, validation and dispatch on a background scope, so the public
 * methods return at once. Valid envelopes are enqueued as they are, sanitized ones in their
 * sanitized form, and rejected ones are dropped. A screen view becomes a ScreenViewedEvent, and
 * any extra serialized screen fields are merged into its enriched properties before validation.
 */
package finance.iris.autopilot.sdk.mobile.core

import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import finance.iris.autopilot.sdk.mobile.core.model.UserProperties
import finance.iris.autopilot.sdk.mobile.core.model.ValidationResult
import finance.iris.autopilot.sdk.mobile.schema.AnalyticsEvent
import finance.iris.autopilot.sdk.mobile.schema.ScreenViewedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class AnalyticsClientImpl internal constructor(
    private val validator: EventValidator,
    private val enricher: EventEnricher,
    private val dispatcher: EventDispatcher,
) : AnalyticsClient {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later calls still
     * run.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val userProperties: UserProperties = UserProperties()

    /** Whether the session's user finished onboarding; until then event names get the onboarding prefix. */
    var isLoggedIn: Boolean
        get() = enricher.onboardingCompleted
        set(value) { enricher.onboardingCompleted = value }

    override fun track(event: AnalyticsEvent) {
        // Dispatchers.Default is multi-threaded, so two quick track calls may reach the dispatcher
        // in either order.
        scope.launch {
            val envelope = enricher.enrich(event)
            when (val result = validator.validate(envelope)) {
                is ValidationResult.Valid -> dispatcher.enqueue(envelope)
                is ValidationResult.SanitizedAndLogged -> dispatcher.enqueue(result.envelope)
                is ValidationResult.Rejected -> Unit
            }
        }
    }

    override fun trackScreen(screen: ScreenName) {
        // Inverted flag: true means onboarding is still running, and the event carries that as its
        // third argument.
        val onboardingStatus = !enricher.onboardingCompleted
        val event =
            ScreenViewedEvent(
                screen.analyticsValue,
                null,
                onboardingStatus,
            )
        val raw =
            runCatching {
                // A non-object result or a serialization failure gives null, which leaves no
                // extras and falls back to plain track.
                Json.encodeToJsonElement(ScreenName.serializer(), screen) as? JsonObject
            }.getOrNull()
        // Extra screen properties, without the keys the event already carries.
        val propertiesExtra =
            raw?.filterKeys { it !in setOf("type", "screenName") }
                .orEmpty()
        // With no extras the ordinary track path is reused; for example, a screen that serializes
        // to only type and screenName ends here.
        if (propertiesExtra.isEmpty()) {
            track(event)
            return
        }

        scope.launch {
            val envelope = enricher.enrich(event)
            val mergedProperties =
                envelope.properties.toMutableMap().apply {
                    // Enriched properties win on clashes, so an extra key that is already present
                    // keeps the enricher's value.
                    propertiesExtra.forEach { (key, value) -> if (!containsKey(key)) put(key, value) }
                }
            val mergedEnvelope = envelope.copy(properties = JsonObject(mergedProperties))
            // The merged envelope is validated rather than the bare event, so the extras face the
            // same checks.
            when (val result = validator.validate(mergedEnvelope)) {
                is ValidationResult.Valid -> dispatcher.enqueue(mergedEnvelope)
                is ValidationResult.SanitizedAndLogged -> dispatcher.enqueue(result.envelope)
                is ValidationResult.Rejected -> Unit
            }
        }
    }

    override fun identify(user: UserIdentity) {
        scope.launch { dispatcher.identify(user) }
    }

    override fun logout() {
        scope.launch { dispatcher.logout() }
    }
}
