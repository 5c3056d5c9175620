package finance.iris.autopilot.sdk.mobile.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * An analytics event with its name, schema version and JSON properties.
 */
@Serializable
data class EventEnvelope(
    val eventName: String,
    val schemaVersion: Int,
    val properties: JsonObject,
) {
    /**
     * Flattens nested JSON hierarchies into dot-notation keys.
     */
    private fun flattenInto(
        map: MutableMap<String, Any?>,
        prefix: String,
        element: JsonElement,
    ) {
        when (element) {
            is JsonPrimitive -> {
                map[prefix] = element.toPrimitive()
            }
            is JsonObject -> {
                // A nested empty object is kept as "{}" so its key survives; an empty root yields
                // an empty map.
                if (element.isEmpty() && prefix.isNotEmpty()) {
                    map[prefix] = "{}"
                } else {
                    for ((key, value) in element) {
                        // Example: {"u":{"id":7}} gives "u.id"=7L. A literal key "u.id" maps to
                        // the same flat key; the later entry wins.
                        val childPrefix = if (prefix.isEmpty()) key else "$prefix.$key"
                        flattenInto(map, childPrefix, value)
                    }
                }
            }
            is JsonArray -> {
                // Arrays are stored as their serialized JSON string.
                map[prefix] = element.toString()
            }
            JsonNull -> {
                map[prefix] = null
            }
        }
    }

    /**
     * Converts a JsonPrimitive into its Kotlin equivalent (string, boolean, long, double or content).
     */
    private fun JsonPrimitive.toPrimitive(): Any? {
        return when {
            this is JsonNull -> null
            // Checked first, so quoted values such as "42" or "true" stay strings.
            isString -> content
            booleanOrNull != null -> booleanOrNull
            // Tried before double so integers stay Long: 7 gives 7L, while 7.5 falls through to
            // 7.5.
            longOrNull != null -> longOrNull
            doubleOrNull != null -> doubleOrNull
            else -> content
        }
    }

    /**
     * Returns the properties as a read-only flat map with dot-notation keys.
     */
    fun propertiesAsMap(): Map<String, Any?> {
        return buildMap {
            flattenInto(this, "", properties)
        }
    }
}
