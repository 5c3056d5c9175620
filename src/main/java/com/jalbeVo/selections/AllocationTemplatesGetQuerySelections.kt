/*
 * Builds the compiled selections for a query that fetches one portfolio by portfolioKey and,
 * inside it, a page of its allocation templates. The tree is assembled bottom-up: the fragment
 * list feeds the allocationTemplates list field, which sits inside a paginated allocationTemplates
 * response field, which sits inside portfolio, which sits under the root portfolioGet field. Each
 * property reads the one declared above it, so their order matters.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AllocationTemplateFragmentSelections
import com.jalbeVo.type.AllocationTemplate
import com.jalbeVo.type.AllocationTemplateGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.PortfolioGetResponse
import com.jalbeVo.type.Query

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AllocationTemplatesGetQuerySelections {
  val fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AllocationTemplate",
        possibleTypes = listOf("AllocationTemplate"),
      ).selections(AllocationTemplateFragmentSelections.__root).build()
  )

  /**
   * The field type is a list of AllocationTemplate, so every element gets the
   * typename-plus-fragment selections.
   */
  val allocationTemplatesFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "allocationTemplates",
        type = AllocationTemplate.objectType.list()
      ),
        fragmentSelections
)

  /**
   * The argument comes from Portfolio.inputVariable, and its value is an object whose limit and
   * offset fields are each read from the operation variable of the same name, so the page bounds
   * come from the caller's variables.
   */
  val portfolioAllocationTemplatesSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
        name = "allocationTemplates",
        type = AllocationTemplateGetResponse.objectType
      ).arguments(listOf(
        CompiledArgument.Builder(Portfolio.inputVariable).value(mapOf(
            "limit" to CompiledVariable("limit"),
            "offset" to CompiledVariable("offset")
          )).build()
      )
      ).selections(allocationTemplatesFieldSelections
      ).build()
  )

  val portfolioSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
        name = "portfolio",
        type = Portfolio.type
      ),
        portfolioAllocationTemplatesSelections
)

  /**
   * portfolioKey is bound directly to the operation variable of the same name rather than wrapped
   * in an input object.
   */
  val portfolioGetSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
        name = "portfolioGet",
        type = PortfolioGetResponse.type
      ).arguments(listOf(
        CompiledArgument.Builder(Query.portfolioGetArgument)
          .value(mapOf("portfolioKey" to CompiledVariable("portfolioKey"))).build()
      )
      ).selections(portfolioSelections
      ).build()
  )

}
