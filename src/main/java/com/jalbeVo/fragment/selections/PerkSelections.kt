/*
 * Lists, as Apollo compiled selections, the three fields read for a perk.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

public object PerkSelections {
  /**
   * None of these fields uses notNull, so teamKey, description and isIncluded may each be null in
   * a response.
   */
  public val perkFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isIncluded",
      type = GraphQLBoolean.type
    ).build()
  )
}
