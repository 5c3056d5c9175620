/*
 * Builds a lighter team selection: the same non-null teamKey, title, description and createdAt and
 * nullable URL fields as TeamFragmentSelections.teamSelections, minus formADVPart2BUrl, and only
 * disclaimerPortfolio among the nested objects. The disclaimer goes through a wrapper of
 * __typename plus an inline Disclaimer fragment reusing DisclaimerFragmentSelections.__selections,
 * the same as the wrapper in TeamFragmentSelections.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

object TeamItemFragmentSelections {
  /**
   * Declared before teamItemSelections, which reads it while the object initializes its properties
   * in order.
   */
  val disclaimerSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Disclaimer",
      possibleTypes = listOf("Disclaimer")
  ).selections(DisclaimerFragmentSelections.__selections).build())

  /**
   * Scalars are listed before the nested disclaimer, in the same order as the full team selection.
   */
  val teamItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "companyUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "companyImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deeplinkUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "disclaimerPortfolio",
      type = Disclaimer.type
    ).selections(disclaimerSelections).build()
  )
}
