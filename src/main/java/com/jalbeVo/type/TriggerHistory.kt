/*
 * Exposes a named ObjectType descriptor for TriggerHistory through its companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType

class TriggerHistory {
    companion object {
        val type: ObjectType = ObjectType.Builder("TriggerHistory").build()
    }
}
