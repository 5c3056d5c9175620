/*
 * Describes, as Apollo CompiledSelection lists, the slaveAutoPilotPortfoliosGet response: totals,
 * optional notices and a list of portfolios whose fields come from a shared fragment.
 * noticeSelections and portfolioSelections nest inside portfolioSummarySelections.
 * buildVariableField then places that list under the root field with the "input" argument. Each
 * list must be declared before any list that uses it, since object properties initialize top to
 * bottom.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.SlaveAutopilotPortfolioFragmentSelections
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.NOTICE_TYPE
import com.jalbeVo.type.Notice
import com.jalbeVo.type.Query
import com.jalbeVo.type.SlaveAutoPilotPortfolio
import com.jalbeVo.type.SlaveAutoPilotPortfoliosGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SlaveAutoPilotPortfoliosGetQuerySelections {
  public val noticeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "type",
          type = NOTICE_TYPE.type.notNull()
          ).build()
      )

  /**
   * __typename is requested alongside the fragment so Apollo can check each item against the
   * SlaveAutoPilotPortfolio type condition before applying autoPilotFields. With one possible type
   * listed, the fragment fields apply only when __typename equals it.
   */
  public val portfolioSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
          ).build(),
      CompiledFragment.Builder(
          typeCondition = "SlaveAutoPilotPortfolio",
          possibleTypes = listOf("SlaveAutoPilotPortfolio")
          ).selections(
              selections = SlaveAutopilotPortfolioFragmentSelections.autoPilotFields
          ).build()
      )

  /**
   * notices uses list() without notNull, so both the list and its elements may be null. The three
   * totals are non-null floats.
   */
  public val portfolioSummarySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "totalValue",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "totalProfitLoss",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "totalProfitLossPercent",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "notices",
          type = Notice.type.list()
          ).selections(
              selections = noticeSelections
          ).build(),
      CompiledField.Builder(
          name = "slaveAutoPilotPortfolios",
          type = ComposeGraphqlHelpers.notNullListType(SlaveAutoPilotPortfolio.type)
          ).selections(
              selections = portfolioSelections
          ).build()
      )

  /**
   * The response object itself is nullable here, as no notNull is applied to
   * SlaveAutoPilotPortfoliosGetResponse.type.
   */
  public val querySelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Query.slaveAutoPilotPortfoliosGetInput),
      CompiledField.Builder(
          name = "slaveAutoPilotPortfoliosGet",
          type = SlaveAutoPilotPortfoliosGetResponse.type
          ),
      portfolioSummarySelections
      )
}
