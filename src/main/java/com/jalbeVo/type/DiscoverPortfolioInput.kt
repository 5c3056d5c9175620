/*
 * Pages portfolio discovery with a required limit and offset; both take part in equality and
 * hashing.
 */
package com.jalbeVo.type

class DiscoverPortfolioInput(
    val limit: Int,
    val offset: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverPortfolioInput) return false
        return limit == other.limit &&
            offset == other.offset
    }

    override fun hashCode(): Int {
        var __result = limit.hashCode()
        // For limit 10 and offset 0 the hash is 31 * 10 + 0 = 310.
        __result = 31 * __result + offset.hashCode()
        return __result
    }

    override fun toString(): String = "DiscoverPortfolioInput(limit=$limit, offset=$offset)"
}
