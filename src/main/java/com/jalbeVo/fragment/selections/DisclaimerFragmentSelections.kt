/*
 * Gives the four disclaimer fields as Apollo compiled selections; all are nullable strings, so a
 * disclaimer may come back with its link or any of its texts missing.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLString

internal object DisclaimerFragmentSelections {
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disclaimerLink", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shortVersion", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "longVersion", 
      type = GraphQLString.type
    ).build()
  )
}
