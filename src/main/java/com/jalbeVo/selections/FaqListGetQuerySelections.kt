/*
 * Builds the selection tree for the faqListGet query, which takes no arguments. The non-null
 * response holds an items list, and each item yields a non-null question and answer string. The
 * leaf list feeds __itemsSelections, which in turn feeds root, so the declaration order has to
 * stay as it is.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.FaqListGetResponse
import com.jalbeVo.type.FaqListItem
import com.jalbeVo.type.GraphQLString
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object FaqListGetQuerySelections {
  internal val __faqItemSelections = listOf(
      CompiledField.Builder(
          name = "question",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "answer",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Wraps the items field around the per-item fields; the list type comes from notNullListType
   * applied to FaqListItem.
   */
  internal val __itemsSelections = ComposeGraphqlHelpers.buildSelections(
      CompiledField.Builder(
          name = "items",
          type = ComposeGraphqlHelpers.notNullListType(FaqListItem.type)
      ),
      __faqItemSelections
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "faqListGet", type = FaqListGetResponse.type.notNull()), __itemsSelections)
}
