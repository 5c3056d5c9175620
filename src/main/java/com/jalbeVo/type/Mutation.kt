package com.jalbeVo.type

import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.a_2
import support.bridge.SupportUtilities

/**
 * Carries no instance fields. The companion holds one argument definition per declared val, plus
 * the type named "Mutation".
 */
class Mutation(
) {
  /**
   * Companion members are initialised once, in declaration order, when the companion is first
   * accessed.
   */
  companion object {
    /**
     * Every inputArgumentN passes the same name "input". Each is a separate call stored in a
     * separate val, so only the number tells them apart.
     */
    val inputArgument1 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument2 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument3 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument4 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument5 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument6 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument7 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument8 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument9 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument10 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument11 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument12 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument13 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument14 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument15 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument16 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument17 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument18 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument19 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument20 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument21 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument22 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument23 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument24 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument25 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument26 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument27 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument28 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument29 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument30 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument31 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument32 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument33 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument34 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument35 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument36 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument37 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument38 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument39 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument40 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument41 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument42 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument43 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument44 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument45 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument46 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument47 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument48 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument49 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument50 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument51 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument52 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument53 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument54 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument55 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument56 = SupportUtilities.buildArgumentDefinition("input")

    /**
     * portfolioKey and assetKey sit between inputArgument56 and inputArgument57 and use their own
     * names rather than "input". The input numbering skips over them.
     */
    val portfolioKey = SupportUtilities.buildArgumentDefinition("portfolioKey")

    val assetKey = SupportUtilities.buildArgumentDefinition("assetKey")

    /**
     * Numbering continues in declaration order. The numbers carry no meaning beyond telling the
     * same-named vals apart.
     */
    val inputArgument57 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument58 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument59 = SupportUtilities.buildArgumentDefinition("input")

    val inputArgument60 = SupportUtilities.buildArgumentDefinition("input")

    /**
     * Declared last, so companion initialisation builds every argument definition before this
     * type. Its name matches the class name.
     */
    val type: ObjectType = a_2.f("Mutation")
  }
}
