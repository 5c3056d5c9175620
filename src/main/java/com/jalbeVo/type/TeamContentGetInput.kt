/*
 * Describes a paged content request: an optional content type plus required limit and offset.
 * Equality, hash and text form all use the three fields in declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class TeamContentGetInput(
    val type: Optional<CONTENT_TYPE?>,
    val limit: Int,
    val offset: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamContentGetInput) return false
        // An Absent type and a present null type are unequal, so callers must choose between them
        // deliberately.
        if (this.type != other.type) return false
        if (this.limit != other.limit) return false
        if (this.offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.type.hashCode()
        // limit and offset enter the hash as raw Ints. For example, a type hash h with limit 10
        // and offset 20 gives 31*(31*h+10)+20.
        result = 31 * result + this.limit
        result = 31 * result + this.offset
        return result
    }

    override fun toString(): String =
        "TeamContentGetInput(type=${this.type}, limit=${this.limit}, offset=${this.offset})"
}
