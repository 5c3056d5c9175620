/*
 * Holds one optional portfolioKey argument, and compares, hashes and prints instances by that
 * value alone.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class SuitabilityBucketsInput {
    val portfolioKey: Optional<Int?>

    constructor() {
        // The only constructor sets this to Absent, and the val is never reassigned, so every
        // instance built here is equal to every other.
        this.portfolioKey = Optional.Absent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuitabilityBucketsInput) return false
        if (this.portfolioKey != other.portfolioKey) return false
        return true
    }

    override fun hashCode(): Int = portfolioKey.hashCode()

    override fun toString(): String =
        "SuitabilityBucketsInput(portfolioKey=${this.portfolioKey})"
}
