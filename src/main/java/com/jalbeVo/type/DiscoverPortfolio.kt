/*
 * Declares the GraphQL object type DiscoverPortfolio along with six argument definitions, each
 * held in its own companion property.
 */
package com.jalbeVo.type

import androidx.media3.extractor.flv.GraphQlTypeSupport
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class DiscoverPortfolio {
    companion object {
        // Each field of this type takes an argument named "input"
        val inputArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        /**
         * Each property comes from a separate Builder call with only the name set, so the six are
         * distinct objects with equal content.
         */
        val inputArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        val inputArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        val inputArgumentFour: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        val inputArgumentFive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        val inputArgumentSix: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
        val type: ObjectType = GraphQlTypeSupport.objectType("DiscoverPortfolio")
    }
}
