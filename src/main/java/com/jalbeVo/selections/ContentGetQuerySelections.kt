/*
 * Declares the Apollo selections for the contentGet query. The root field takes an "input"
 * argument from Query.contentGetInput and selects a nullable content object, whose fields come
 * from ContentFragmentSelections.contentSelections through an inline fragment. The lists are
 * declared child-first because object properties initialize top to bottom.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.ContentFragmentSelections
import com.jalbeVo.type.Content
import com.jalbeVo.type.ContentGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ContentGetQuerySelections {
  /**
   * This fragment draws on contentSelections, whereas the other fragments in this document use
   * __selections. __typename lets the Content type condition be matched against the response.
   */
  public val contentTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Content",
      possibleTypes = listOf("Content")
    ).selections(
      selections = ContentFragmentSelections.contentSelections
    ).build()
  )

  /**
   * The unbuilt content builder and its child list are handed to buildSelections.
   */
  public val contentFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "content",
      type = Content.type
    ),
    contentTypeSelections
  )

  public val contentGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.contentGetInput),
    CompiledField.Builder(
      name = "contentGet",
      type = ContentGetResponse.type
    ),
    contentFieldSelections
  )
}
