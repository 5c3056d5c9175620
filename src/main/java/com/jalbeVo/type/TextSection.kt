/*
 * Exposes a named ObjectType descriptor for TextSection through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TextSection {
    companion object {
        val type: ObjectType = ObjectType.Builder("TextSection").build()
    }
}
