/*
 * Exposes a named ObjectType descriptor for TagsPortfolio through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TagsPortfolio {
    companion object {
        val type: ObjectType = ObjectType.Builder("TagsPortfolio").build()
    }
}
