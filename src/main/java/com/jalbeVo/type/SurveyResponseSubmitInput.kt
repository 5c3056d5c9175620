/*
 * Pairs a question name with its answer text as an immutable value compared, hashed and printed by
 * both strings.
 */
package com.jalbeVo.type

class SurveyResponseSubmitInput(
    val questionName: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyResponseSubmitInput) return false
        if (this.questionName != other.questionName) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash seeds with questionName and then adds value times one. For example, hashes 2
        // and 3 give 31*2+3 = 65.
        var result = this.questionName.hashCode()
        result = 31 * result + this.value.hashCode()
        return result
    }

    override fun toString(): String =
        "SurveyResponseSubmitInput(questionName=${this.questionName}, value=${this.value})"
}
