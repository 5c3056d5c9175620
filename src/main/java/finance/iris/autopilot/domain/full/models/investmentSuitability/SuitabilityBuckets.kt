package finance.iris.autopilot.domain.full.models.investmentSuitability

import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Represents the current suitability buckets.
 *
 * @property capacity The total investment capacity, or `null` if none is set.
 * @property buckets List of [SuitabilityBucket] per risk level.
 */
data class SuitabilityBuckets(
    val capacity: Double?,
    val buckets: List<SuitabilityBucket>,
) : Response
