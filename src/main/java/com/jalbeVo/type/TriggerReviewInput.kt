/*
 * Carries two required lists of trigger keys, one approved and one rejected, as an immutable value
 * compared, hashed and printed by both lists.
 */
package com.jalbeVo.type

class TriggerReviewInput(
    val approvedTriggerKeys: List<Int>,
    val rejectedTriggerKeys: List<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerReviewInput) return false
        // List equality depends on order, so [1, 2] and [2, 1] approved keys make unequal inputs.
        if (this.approvedTriggerKeys != other.approvedTriggerKeys) return false
        if (this.rejectedTriggerKeys != other.rejectedTriggerKeys) return false
        return true
    }

    override fun hashCode(): Int {
        // Empty lists still hash deterministically, so two inputs with both lists empty are equal
        // and share a hash.
        var result = this.approvedTriggerKeys.hashCode()
        result = 31 * result + this.rejectedTriggerKeys.hashCode()
        return result
    }

    override fun toString(): String =
        "TriggerReviewInput(approvedTriggerKeys=${this.approvedTriggerKeys}, rejectedTriggerKeys=${this.rejectedTriggerKeys})"
}
