/*
 * Exposes a named ObjectType descriptor for TriggerReviewResponse through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TriggerReviewResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("TriggerReviewResponse").build()
    }
}
