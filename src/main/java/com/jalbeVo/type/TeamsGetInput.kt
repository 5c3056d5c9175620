/*
 * Describes a paged team request with required limit and offset and an optional list of team keys.
 * equals, hashCode and toString all handle teamKeys first, even though it is declared last.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class TeamsGetInput(
    val limit: Int,
    val offset: Int,
    val teamKeys: Optional<List<Int?>?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamsGetInput) return false
        // The list is compared by element in order inside the Optional, so [1, 2] and [2, 1] count
        // as different requests.
        if (this.teamKeys != other.teamKeys) return false
        if (this.limit != other.limit) return false
        if (this.offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is the teamKeys hash, so swapping limit and offset changes the result:
        // 31*(31*h+1)+2 differs from 31*(31*h+2)+1.
        var result = this.teamKeys.hashCode()
        result = 31 * result + this.limit
        result = 31 * result + this.offset
        return result
    }

    override fun toString(): String =
        "TeamsGetInput(teamKeys=${this.teamKeys}, limit=${this.limit}, offset=${this.offset})"
}
