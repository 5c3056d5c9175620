/*
 * Requests access to a feature by its integer key, with creation options wrapped in Apollo
 * Optional so they can be left out entirely.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class FeatureAccessRequestByFeatureKeyCreateInput(
    val featureKey: Int,
    val options: Optional<FeatureAccessRequestCreateOptions?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureAccessRequestByFeatureKeyCreateInput) return false
        // The key is compared first, so inputs for different features never reach the options
        // check.
        return featureKey == other.featureKey &&
            options == other.options
    }

    override fun hashCode(): Int {
        var __result = featureKey.hashCode()
        __result = 31 * __result + options.hashCode()
        return __result
    }

    override fun toString(): String =
        "FeatureAccessRequestByFeatureKeyCreateInput(featureKey=$featureKey, options=$options)"
}
