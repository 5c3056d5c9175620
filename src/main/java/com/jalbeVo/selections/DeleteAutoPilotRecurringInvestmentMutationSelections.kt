/*
 * Builds the compiled selection tree for the autoPilotRecurringInvestmentDelete mutation in three
 * layers, each property reusing the one declared before it. The layers are a typename check plus a
 * fragment on AutoPilotRecurringInvestmentData, then the autoPilotRecurringInvestmentData field
 * around it, then the mutation field with its "input" argument around that. The layout matches the
 * autopilot settings mutations; only the types and the fragment source differ.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.RecurringInvestmentSelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentData
import com.jalbeVo.type.AutoPilotRecurringInvestmentDeleteResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Compiled selection sets for the `autoPilotRecurringInvestmentDelete` mutation.
 */
public object DeleteAutoPilotRecurringInvestmentMutationSelections {
  /**
   * __typename is selected alongside the inline fragment so that the returned object's concrete
   * type can be checked against the typeCondition; possibleTypes holds that single type name, and
   * the fragment body comes from RecurringInvestmentSelections.selections.
   */
  val recurringInvestmentFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AutoPilotRecurringInvestmentData",
          possibleTypes = listOf("AutoPilotRecurringInvestmentData")
      ).selections(RecurringInvestmentSelections.selections).build()
  )

  /**
   * Nullable object field (objectType without notNull()) whose children are the
   * typename-and-fragment list above.
   */
  val autoPilotRecurringInvestmentDataSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildSelections(CompiledField.Builder("autoPilotRecurringInvestmentData",
      AutoPilotRecurringInvestmentData.objectType), recurringInvestmentFragmentSelections)

  /**
   * The argument definition is Mutation.autoPilotRecurringInvestmentDeleteInput and the field's
   * type is the delete response object, which gives the full path
   * autoPilotRecurringInvestmentDelete → autoPilotRecurringInvestmentData → fragment fields.
   */
  val deleteAutoPilotRecurringInvestmentSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.autoPilotRecurringInvestmentDeleteInput),
      CompiledField.Builder("autoPilotRecurringInvestmentDelete",
      AutoPilotRecurringInvestmentDeleteResponse.objectType),
      autoPilotRecurringInvestmentDataSelections)
}
