package finance.iris.autopilot.utils.error

import kotlinx.serialization.json.JsonBuilder

/**
 * Json settings applied when error metadata is serialized.
 */
internal val metadataJsonConfig: JsonBuilder.() -> Unit = {
    c = true
    d = true
    e = true
    a = true
    b = false
}
