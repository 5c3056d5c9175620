/*
 * Selects the features list returned by featuresGet, a query whose field is built by
 * buildVariableField under the name input. Each list element contributes its __typename plus the
 * fields of the shared broker fragment. This object therefore only defines the wrapping and reuses
 * FeatureBrokerFragmentSelections for the element body.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.FeatureBrokerFragmentSelections
import com.jalbeVo.type.Feature
import com.jalbeVo.type.FeaturesGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object FeaturesGetQuerySelections {
  /**
   * __typename is read to decide whether the Feature type condition matches, so the fragment's
   * fields are applied only to elements whose typename is Feature.
   */
  internal val __featureSelections = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Feature",
          possibleTypes = listOf("Feature")
      ).selections(FeatureBrokerFragmentSelections.__selections)
      .build()
  )

  internal val __featuresSelections = ComposeGraphqlHelpers.buildSelections(
      CompiledField.Builder(
          name = "features",
          type = ComposeGraphqlHelpers.notNullListType(Feature.type)
      ),
      __featureSelections
  )

  public val root: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField("input", CompiledArgument.Builder(Query.inputArgument22), CompiledField.Builder(name = "featuresGet", type = FeaturesGetResponse.type), __featuresSelections)
}
