package finance.iris.autopilot.data.network.networkServices.institution

import kotlinx.serialization.json.Json

internal val serializerVersion: Int = 0

/**
 * Keys the target type does not declare are skipped, so decoding does not fail on them.
 */
private val json = Json { ignoreUnknownKeys = true }
