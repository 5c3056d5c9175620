package finance.iris.autopilot.domain.full.utils

import kotlinx.serialization.json.Json

/**
 * Lenient parser for the JSON strings kept in remote config: unknown keys are skipped.
 */
val remoteJson = Json { ignoreUnknownKeys = true }

/**
 * Parses this JSON string into [T]; an empty string or one that does not parse gives null.
 */
inline fun <reified T> String.toObject(): T? =
    if (isBlank()) null else runCatching { remoteJson.decodeFromString<T>(this) }.getOrNull()
