/*
 * Exposes a named ObjectType descriptor for TeamsGetResponse through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TeamsGetResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamsGetResponse").build()
    }
}
