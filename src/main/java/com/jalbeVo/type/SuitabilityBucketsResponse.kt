/*
 * Exposes a named ObjectType descriptor for SuitabilityBucketsResponse through its companion
 * object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class SuitabilityBucketsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SuitabilityBucketsResponse").build()
    }
}
