/*
 * Describes the two leaf fields of the layout ordering fragment: a required discover category type
 * and an optional tag name.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.DiscoverCategoryType
import com.jalbeVo.type.GraphQLString

public object LayoutOrderingFragmentSelections {
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "discoverCategoryType",
      type = DiscoverCategoryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagName",
      type = GraphQLString.type
    ).build()
  )
}
