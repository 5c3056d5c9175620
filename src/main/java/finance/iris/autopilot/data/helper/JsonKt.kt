package finance.iris.autopilot.data.helper

import kotlinx.serialization.json.Json

/**
 * Encoder and decoder built from ToJsonConfig and FromJsonConfig, shared by every call below.
 */
@PublishedApi
internal val toJsonFormat: Json = Json(builderAction = ToJsonConfig)

@PublishedApi
internal val fromJsonFormat: Json = Json(builderAction = FromJsonConfig)

/**
 * Serialises the receiver with its compile-time serializer, so T must be @Serializable.
 */
inline fun <reified T> T.toJson(): String = toJsonFormat.encodeToString(this)

/**
 * Decodes the receiver as T. Unknown keys are ignored; malformed input throws.
 */
inline fun <reified T> String.fromJson(): T = fromJsonFormat.decodeFromString(this)
