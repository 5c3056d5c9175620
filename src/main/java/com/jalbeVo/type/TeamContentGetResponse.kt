/*
 * Exposes a named ObjectType descriptor for TeamContentGetResponse through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TeamContentGetResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("TeamContentGetResponse").build()
    }
}
