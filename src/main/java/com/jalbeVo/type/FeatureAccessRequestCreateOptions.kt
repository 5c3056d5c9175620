/*
 * Holds the bottom and top range values sent when creating a feature access request; no ordering
 * between the two is checked here.
 */
package com.jalbeVo.type

class FeatureAccessRequestCreateOptions(
    val bottomRangeToAutoPilot: Int,
    val topRangeToAutoPilot: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureAccessRequestCreateOptions) return false
        return bottomRangeToAutoPilot == other.bottomRangeToAutoPilot &&
            topRangeToAutoPilot == other.topRangeToAutoPilot
    }

    override fun hashCode(): Int {
        var __result = bottomRangeToAutoPilot.hashCode()
        __result = 31 * __result + topRangeToAutoPilot.hashCode()
        return __result
    }

    /**
     * The text is split into two literals and the second begins with a space, so output reads
     * bottomRangeToAutoPilot=20, topRangeToAutoPilot=80.
     */
    override fun toString(): String =
        "FeatureAccessRequestCreateOptions(bottomRangeToAutoPilot=$bottomRangeToAutoPilot," +
        " topRangeToAutoPilot=$topRangeToAutoPilot)"
}
