/*
 * Carries the values recorded when a suitability prompt is shown: two ids, an optional settings
 * key, a portfolio key, a risk level, three amounts and optional metadata. equals checks all nine
 * fields. hashCode folds the same nine fields in declaration order. toString prints every field,
 * with the string split in two only for length.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class SuitabilityPromptDisplayedInput(
    val impressionId: String,
    val sessionId: String,
    val autoPilotSettingsKey: Optional<Int?>,
    val portfolioKey: Int,
    val riskLevel: RISK_LEVEL,
    val amountRequested: Double,
    val calculatedMaxAllowed: Double,
    val currentAmountAllocatedInRiskLevel: Double,
    val metadata: Optional<String?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuitabilityPromptDisplayedInput) return false
        if (this.impressionId != other.impressionId) return false
        if (this.sessionId != other.sessionId) return false
        // Optional fields compare by wrapper, so Absent and a present null are treated as
        // different values.
        if (this.autoPilotSettingsKey != other.autoPilotSettingsKey) return false
        if (this.portfolioKey != other.portfolioKey) return false
        if (this.riskLevel != other.riskLevel) return false
        // The doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0; this keeps equals consistent with Double.hashCode below.
        if (this.amountRequested.compareTo(other.amountRequested) != 0) return false
        if (this.calculatedMaxAllowed.compareTo(other.calculatedMaxAllowed) != 0) return false
        if (this.currentAmountAllocatedInRiskLevel.compareTo(other.currentAmountAllocatedInRiskLevel) != 0) return false
        if (this.metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // The nested products fold each field into an Int accumulator by 31 in declaration order;
        // overflow simply wraps.
        var result = 31 * (31 * this.impressionId.hashCode() + this.sessionId.hashCode()) + this.autoPilotSettingsKey.hashCode()
        // portfolioKey is added as its raw Int value; for example, an accumulator of 5 and a
        // portfolioKey of 7 give 31*5+7 = 162 before riskLevel is folded in.
        result = 31 * (31 * (31 * (31 * (31 * (31 * result + this.portfolioKey) + this.riskLevel.hashCode()) + this.amountRequested.hashCode()) + this.calculatedMaxAllowed.hashCode()) + this.currentAmountAllocatedInRiskLevel.hashCode()) + this.metadata.hashCode()
        return result
    }

    override fun toString(): String =
        "SuitabilityPromptDisplayedInput(impressionId=${this.impressionId}, sessionId=${this.sessionId}, autoPilotSettingsKey=${this.autoPilotSettingsKey}, portfolioKey=${this.portfolioKey}, riskLevel=${this.riskLevel}, amountRequested=${this.amountRequested}, calculatedMaxAllowed=${this.calculatedMaxAllowed}, currentAmountAllocatedInRiskLevel=${this.currentAmountAllocatedInRiskLevel}, " +
                "metadata=${this.metadata})"
}
