/*
 * Supplies the TriggerHistoryDetails object type descriptor and a compiled argument definition
 * named input, both created in the companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class TriggerHistoryDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("TriggerHistoryDetails").build()

        val inputDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    }
}
