/*
 * Declares the selections for the featureAccessRequestCreateV2 mutation, built by
 * buildVariableField under the name input. Three layers nest from leaf to root: the request's
 * userKey, featureType and status fields, then the non-null featureAccessRequest object wrapping
 * them, then the mutation field itself. Each layer's initializer reads the one above it, so the
 * properties must stay in this order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.FEATURE_ACCESS_REQUEST_STATUS
import com.jalbeVo.type.FEATURE_TYPE
import com.jalbeVo.type.FeatureAccessRequest
import com.jalbeVo.type.FeatureAccessRequestCreateResponse
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object FeatureAccessRequestCreateMutationSelections {
  /**
   * featureType is the only nullable field in this list, so a response may leave it out while
   * userKey and status must be present.
   */
  internal val __requestFieldSelections = listOf(
      CompiledField.Builder(
          name = "userKey",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "featureType",
          type = FEATURE_TYPE.type
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = FEATURE_ACCESS_REQUEST_STATUS.type.notNull()
      ).build()
  )

  internal val __featureAccessRequestSelections = ComposeGraphqlHelpers.buildSelections(
      CompiledField.Builder(
          name = "featureAccessRequest",
          type = FeatureAccessRequest.type.notNull()
      ),
      __requestFieldSelections
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Mutation.inputArgument23), CompiledField.Builder(name = "featureAccessRequestCreateV2", type = FeatureAccessRequestCreateResponse.type), __featureAccessRequestSelections)
}
