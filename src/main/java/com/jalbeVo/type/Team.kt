/*
 * Supplies the Team object type descriptor and a compiled argument definition named input, both
 * built once in the companion object.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Team {
    companion object {
        val type: ObjectType = ObjectType.Builder("Team").build()

        val inputDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    }
}
