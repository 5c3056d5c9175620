package com.jalbeVo.type

import androidx.media3.extractor.flv.a_2
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import support.bridge.SupportUtilities

class DiscoverPortfolio {
    /**
     * These values are all built together when the companion is first accessed.
     */
    companion object {
        // Each field of this type takes an argument named "input"
        val inputArgumentOne: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        val inputArgumentTwo: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        val inputArgumentThree: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        val inputArgumentFour: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        val inputArgumentFive: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        val inputArgumentSix: CompiledArgumentDefinition = SupportUtilities.argumentDefinition("input")
        /**
         * Keep this string equal to the class name when renaming either one.
         */
        val type: ObjectType = a_2.f("DiscoverPortfolio")
    }
}
