/*
 * Compiles the selections for the autoPilotDeletePreviewGet query, which takes an input argument
 * and returns a summary of order previews together with amountOpened and amountClosed totals. Each
 * preview's fields come from a shared order-preview fragment, reached through __typename and a
 * type condition. The properties build on one another from top to bottom, so their order must be
 * kept.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.OrderPreviewFragmentSelections
import com.jalbeVo.type.AutoPilotDeletePreviewGetResponse
import com.jalbeVo.type.AutoPilotOrderPreview
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AutoPilotDeletePreviewGetQuerySelections {
  val orderPreviewFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AutoPilotOrderPreview",
        possibleTypes = listOf("AutoPilotOrderPreview"),
      ).selections(OrderPreviewFragmentSelections.orderPreviewFields).build()
  )

  /**
   * orderPreviews is a list, so every element gets the fragment selections, while the two amounts
   * are nullable Float leaves with no children.
   */
  val previewSummarySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "orderPreviews",
        type = AutoPilotOrderPreview.objectType.list()
      ).selections(orderPreviewFragmentSelections
      ).build(),
      CompiledField.Builder(
        name = "amountOpened",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "amountClosed",
        type = GraphQLFloat.type
      ).build()
  )

  /**
   * Passes the summary list as the children of the root field, together with the argument builder
   * for the input variable.
   */
  val autoPilotDeletePreviewGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Query.autoPilotDeletePreviewGetArgument),
        CompiledField.Builder(
        name = "autoPilotDeletePreviewGet",
        type = AutoPilotDeletePreviewGetResponse.objectType
      ),
        previewSummarySelections
)

}
