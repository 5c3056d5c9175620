/*
 * Describes, as Apollo compiled selections, the response tree of the portfolio content query:
 * portfolioGet, then portfolio, then its content field taking an input argument, then a content
 * list whose items carry __typename plus the Content fragment's fields. Each property is built
 * from the one declared just before it, so the innermost selections come first and the root,
 * portfolioGetSelections, comes last. Kotlin initializes object properties in declaration order,
 * so moving a parent above a child it references would hand it a null list.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.ContentFragmentSelections
import com.jalbeVo.type.Content
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioContentResponse
import com.jalbeVo.type.PortfolioGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets of the query that reads a portfolio's content.
 */
public object PortfolioContentGetQuerySelections {
  /**
   * __typename is selected beside the fragment because Apollo checks it against possibleTypes to
   * decide whether the fragment's fields apply to an item; only Content matches here.
   */
  public val fragmentSelections: List<CompiledSelection> =
    listOf(CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "Content",
      possibleTypes = listOf("Content")
      ).selections(ContentFragmentSelections.contentSelections).build())

  public val contentSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "content",
      type = ComposeGraphqlHelpers.notNullList(Content.type)
      ),
    fragmentSelections
  )

  public val portfolioContentSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithArgument(
    "input",
    CompiledArgument.Builder(Portfolio.inputArgument),
    CompiledField.Builder(
      name = "content",
      type = PortfolioContentResponse.type
      ),
    contentSelections
  )

  public val portfolioSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "portfolio",
      type = Portfolio.type
      ),
    portfolioContentSelections
  )

  /**
   * The argument value is an object whose portfolioKey field reads the operation variable of that
   * name, so the key given at execution becomes part of this field's arguments.
   */
  public val portfolioGetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioGet",
      type = PortfolioGetResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.inputArgument30)
          .value(mapOf("portfolioKey" to CompiledVariable("portfolioKey")))
          .build()
      ))
      .selections(portfolioSelections)
      .build()
  )
}
