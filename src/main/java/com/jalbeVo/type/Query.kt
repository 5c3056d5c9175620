package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.a_2
import arguments.ArgumentDefinitions

/**
 * Argument definitions for this type. Forty of them share the name "input", and teamKey is the
 * only one with a different name.
 */
class Query {
  companion object {
    /**
     * Each property is its own definition built from the same string, so the name alone cannot
     * tell them apart. Callers pick one by property name, and renumbering changes which definition
     * a caller receives.
     */
    val inputArgument: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument1: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument2: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument3: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument4: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    /**
     * The only argument not named "input". It sits between inputArgument4 and inputArgument5 and
     * takes no number.
     */
    val teamKey: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("teamKey")

    /**
     * Numbering resumes at 5 after teamKey. The suffix counts only the "input" arguments, not
     * positions in this list.
     */
    val inputArgument5: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument6: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument7: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument8: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument9: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument10: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument11: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument12: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument13: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument14: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument15: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument16: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument17: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument18: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument19: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument20: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument21: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument22: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument23: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument24: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument25: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument26: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument27: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument28: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument29: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument30: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument31: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument32: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument33: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument34: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument35: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument36: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument37: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument38: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    val inputArgument39: CompiledArgumentDefinition =
        ArgumentDefinitions.buildArgumentDefinition("input")

    /**
     * Initialized after all argument definitions, in declaration order, when the companion first
     * loads.
     */
    val type: ObjectType = a_2.f("Query")
  }
}
