/*
 * Filters a feature listing by limit, offset and beta feature type, each an Apollo Optional
 * defaulting to Absent so callers set only what they need.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class FeaturesGetInput(
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<Int?> = Optional.Absent,
    /**
     * type of feature for beta
     */
    val type: Optional<FEATURE_BETA_TYPE?> = Optional.Absent,
) {
    /**
     * Every field defaults to Absent, so two inputs built with no arguments are equal and share
     * one hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturesGetInput) return false
        return limit == other.limit &&
            offset == other.offset &&
            type == other.type
    }

    override fun hashCode(): Int {
        var __result = limit.hashCode()
        __result = 31 * __result + offset.hashCode()
        __result = 31 * __result + type.hashCode()
        return __result
    }

    override fun toString(): String = "FeaturesGetInput(limit=$limit, offset=$offset, type=$type)"
}
