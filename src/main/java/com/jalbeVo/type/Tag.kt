/*
 * Exposes a named ObjectType descriptor for Tag through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class Tag {
    companion object {
        val type: ObjectType = ObjectType.Builder("Tag").build()
    }
}
