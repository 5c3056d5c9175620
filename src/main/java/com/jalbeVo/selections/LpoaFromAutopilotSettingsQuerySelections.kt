/*
 * Builds the compiled selections for the slaveAutoPilotPortfoliosGet query. A root field with an
 * "input" argument returns a response object whose slaveAutoPilotPortfolios list holds portfolios
 * read through PortfolioLPOAFragmentSelections. The vals nest bottom-up, each wrapping the one
 * above it. Kotlin initializes object properties in declaration order, so a list must be declared
 * before any val that uses it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PortfolioLPOAFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.SlaveAutoPilotPortfolio
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LpoaFromAutopilotSettingsQuerySelections {
  /**
   * __typename is requested beside the fragment so the returned type name can be matched against
   * the single possible type, SlaveAutoPilotPortfolio, before the fragment fields are read.
   */
  val __portfolios: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SlaveAutoPilotPortfolio",
          possibleTypes = listOf(
              "SlaveAutoPilotPortfolio"
          )
      ).selections(PortfolioLPOAFragmentSelections.selections).build()
  )

  /**
   * The element type is wrapped by ComposeGraphqlHelpers.notNullListType, and the unbuilt builder
   * goes to fieldSelections with __portfolios as the per-element children.
   */
  val __slaveAutoPilotPortfolios: List<CompiledSelection> = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
          name = "slaveAutoPilotPortfolios",
          type = ComposeGraphqlHelpers.notNullListType(SlaveAutoPilotPortfolio.type)
      ),
      __portfolios
  )

  /**
   * Root field of the query; the response type is not wrapped in notNull, so the whole result may
   * be null.
   */
  val __slaveAutoPilotPortfoliosGet: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Query.__slaveAutoPilotPortfoliosGet_input),
      CompiledField.Builder(
          name = "slaveAutoPilotPortfoliosGet",
          type = SlaveAutoPilotPortfoliosGetResponse.type
      ),
      __slaveAutoPilotPortfolios
  )
}
