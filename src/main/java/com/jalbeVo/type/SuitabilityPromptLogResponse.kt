/*
 * Exposes a named ObjectType descriptor for SuitabilityPromptLogResponse through its companion
 * object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class SuitabilityPromptLogResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SuitabilityPromptLogResponse").build()
    }
}
