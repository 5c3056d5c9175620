/*
 * Exposes a named ObjectType descriptor for TotalPlatformAUMResponse through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TotalPlatformAUMResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("TotalPlatformAUMResponse").build()
    }
}
