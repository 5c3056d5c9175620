package finance.iris.autopilot.utils.error

import kotlinx.serialization.json.JsonBuilder

/**
 * Json settings applied when error metadata is serialized.
 */
internal val metadataJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    encodeDefaults = true
    explicitNulls = false
}
