/*
 * Carries a required impression id and a decision action as an immutable value whose equality,
 * hash and text form use both fields.
 */
package com.jalbeVo.type

class SuitabilityPromptDecisionInput(
    val impressionId: String,
    val action: SUITABILITY_DECISION_ACTION
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuitabilityPromptDecisionInput) return false
        if (this.impressionId != other.impressionId) return false
        if (this.action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds the two fields in declaration order with multiplier 31, the same pair
        // equals compares, so equal inputs always hash alike.
        var result = this.impressionId.hashCode()
        result = 31 * result + this.action.hashCode()
        return result
    }

    override fun toString(): String =
        "SuitabilityPromptDecisionInput(impressionId=${this.impressionId}, action=${this.action})"
}
