/*
 * Json builder block with the same settings as FromJsonConfig: it writes default values and drops
 * properties whose value is null.
 */
package finance.iris.autopilot.data.helper

import kotlinx.serialization.json.JsonBuilder

val ToJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    allowStructuredMapKeys = true
    encodeDefaults = true
    explicitNulls = false
}
