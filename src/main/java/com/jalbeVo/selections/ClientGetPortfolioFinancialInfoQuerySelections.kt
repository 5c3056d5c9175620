/*
 * Describes, as Apollo compiled selections, what the clientGetPortfolioFinancialInfo query
 * returns. The root field takes an "input" argument from
 * Query.clientGetPortfolioFinancialInfoInput and selects a list of financialInfosWithInstructions.
 * Each entry pairs a PortfolioFinancialInfo, whose fields come from
 * FinancialInfoFragmentSelections, with a list of HTTP instructions. Each instruction carries a
 * url, a method, optional headers and body, and a required parseInfo list. The vals are declared
 * leaf-first, because object properties initialize in textual order and each list refers only to
 * lists above it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.FinancialInfoFragmentSelections
import com.jalbeVo.type.ClientGetPortfolioFinancialInfoResponse
import com.jalbeVo.type.ClientInstructionsForBuyingPower
import com.jalbeVo.type.FinancialInfosWithInstructions
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.HTTP_METHOD
import com.jalbeVo.type.JSON
import com.jalbeVo.type.ParseFinancialInfo
import com.jalbeVo.type.PortfolioFinancialInfo
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ClientGetPortfolioFinancialInfoQuerySelections {
  /**
   * __typename plus an inline fragment, so the shared fragment's fields apply only when the object
   * is a PortfolioFinancialInfo.
   */
  public val portfolioFinancialInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PortfolioFinancialInfo",
      possibleTypes = listOf("PortfolioFinancialInfo")
    ).selections(
      selections = FinancialInfoFragmentSelections.__selections
    ).build()
  )

  /**
   * Leaf fields for each parseInfo element; both strings are declared non-null.
   */
  public val parseInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parsePath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "financialInfoKeyName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * portfolioKey, url and httpMethod are required, and headers (JSON) and requestBody may be null.
   * parseInfo is typed [ParseFinancialInfo]!: list() wraps the element type first, then notNull()
   * wraps the list, so the list itself must be present but its elements are nullable.
   */
  public val httpInstructionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headers",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "httpMethod",
      type = HTTP_METHOD.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requestBody",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parseInfo",
      type = ParseFinancialInfo.type.list().notNull()
    ).selections(
      selections = parseInfoSelections
    ).build()
  )

  /**
   * financialInfo is nullable. httpInstructions is [ClientInstructionsForBuyingPower], with no
   * notNull at either level, so an entry may lack instructions entirely or contain null elements.
   */
  public val financialInfoWithInstructionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "financialInfo",
      type = PortfolioFinancialInfo.type
    ).selections(
      selections = portfolioFinancialInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "httpInstructions",
      type = ClientInstructionsForBuyingPower.type.list()
    ).selections(
      selections = httpInstructionSelections
    ).build()
  )

  /**
   * The nullable list field is passed as an unbuilt builder, along with the per-entry selections,
   * to buildSelections.
   */
  public val financialInfosWithInstructionsFieldSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(
    CompiledField.Builder(
      name = "financialInfosWithInstructions",
      type = FinancialInfosWithInstructions.type.list()
    ),
    financialInfoWithInstructionsSelections
  )

  public val clientGetPortfolioFinancialInfoSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
    "input",
    CompiledArgument.Builder(Query.clientGetPortfolioFinancialInfoInput),
    CompiledField.Builder(
      name = "clientGetPortfolioFinancialInfo",
      type = ClientGetPortfolioFinancialInfoResponse.type
    ),
    financialInfosWithInstructionsFieldSelections
  )
}
