/*
 * Describes the seven fields of the link fragment. linkKey, source and url are required through
 * notNull(), while linkSource, teamKey, description and displayName may be null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.LINK_SOURCE

public object LinkFragmentSelections {
  /**
   * source is a plain string and linkSource is a LINK_SOURCE enum, so a response carries both as
   * separate fields.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "linkSource",
      type = LINK_SOURCE.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build()
  )
}
