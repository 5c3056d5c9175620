/*
 * Selects the fields for the autoPilotRecurringInvestmentUpdate mutation, whose root field takes
 * an "input" argument from Mutation.autoPilotRecurringInvestmentUpdateInput. The response is read
 * one level down, through the autoPilotRecurringInvestmentData field, into __typename and the
 * shared recurring-investment fragment. Each list is built from the one above it, so the
 * declaration order must stay as is.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.RecurringInvestmentSelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentData
import com.jalbeVo.type.AutoPilotRecurringInvestmentUpdateResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UpdateRecurringInvestmentMutationSelections {
  /**
   * RecurringInvestmentSelections.selections apply only when __typename is
   * AutoPilotRecurringInvestmentData.
   */
  public val recurringInvestmentFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotRecurringInvestmentData",
      possibleTypes = listOf("AutoPilotRecurringInvestmentData")
    ).selections(selections = RecurringInvestmentSelections.selections).build()
  )

  /**
   * buildSelections pairs the autoPilotRecurringInvestmentData field builder with the fragment
   * list as its children; the result becomes the child list of the mutation field below.
   */
  public val recurringInvestmentDataSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(CompiledField.Builder(name = "autoPilotRecurringInvestmentData", type = AutoPilotRecurringInvestmentData.objectType), recurringInvestmentFragmentSelections)

  public val selections: List<CompiledSelection> =
    ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.autoPilotRecurringInvestmentUpdateInput),
      CompiledField.Builder(
        name = "autoPilotRecurringInvestmentUpdate",
        type = AutoPilotRecurringInvestmentUpdateResponse.objectType
      ), recurringInvestmentDataSelections)
}
