/*
 * Builds the selections for the userDeeplinkActivityRecord mutation, a flat response of four
 * fields nested directly under the root field with its input argument. No fragment or __typename
 * is selected, and every field is a leaf type.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserDeeplinkActivityRecordResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserDeeplinkActivityRecordMutationSelections {
  @JvmField
  val recordFieldSelections: List<CompiledSelection>

  @JvmField
  val userDeeplinkActivityRecordSelections: List<CompiledSelection>

  init {
    // Only success is non-null; message, entityType (typed DEEPLINK_ENTITY_TYPE) and entityKey may
    // each be null, so a reply holding only success true is valid.
    recordFieldSelections = listOf(
      CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "entityType",
        type = DEEPLINK_ENTITY_TYPE.type
      ).build(),
      CompiledField.Builder(
        name = "entityKey",
        type = GraphQLInt.type
      ).build()
    )
    // The argument named input takes the type Mutation.userDeeplinkActivityRecordInput.
    userDeeplinkActivityRecordSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userDeeplinkActivityRecordInput),
      CompiledField.Builder(
        name = "userDeeplinkActivityRecord",
        type = UserDeeplinkActivityRecordResponse.type
      ),
      recordFieldSelections
    )
  }
}
