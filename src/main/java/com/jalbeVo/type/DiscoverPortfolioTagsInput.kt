/*
 * Pages portfolio discovery filtered by tags: limit and offset are required, while tags is an
 * Apollo Optional holding a nullable list whose entries may be null.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class DiscoverPortfolioTagsInput(
    val limit: Int,
    val offset: Int,
    val tags: Optional<List<String?>?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverPortfolioTagsInput) return false
        // Tags compare through Optional and list equality, so lists with the same entries in the
        // same order match.
        return limit == other.limit &&
            offset == other.offset &&
            tags == other.tags
    }

    override fun hashCode(): Int {
        var __result = limit.hashCode()
        __result = 31 * __result + offset.hashCode()
        __result = 31 * __result + tags.hashCode()
        return __result
    }

    override fun toString(): String = "DiscoverPortfolioTagsInput(limit=$limit, offset=$offset, tags=$tags)"
}
