/*
 * Supplies a kotlinx.serialization Json builder block that accepts unknown keys and lenient input,
 * and omits null properties.
 */
package finance.iris.autopilot.data.helper

import kotlinx.serialization.json.JsonBuilder

val FromJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    allowStructuredMapKeys = true
    encodeDefaults = true
    explicitNulls = false
}
