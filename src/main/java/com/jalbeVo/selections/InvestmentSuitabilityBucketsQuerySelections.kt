/*
 * Declares the selection tree for investmentSuitabilityBuckets, which takes an "input" argument
 * from Query.investmentSuitabilityBucketsInput. The shared SuitabilityBuckets fragment fields sit
 * behind a __typename check, nested under a buckets field, which in turn nests under the top-level
 * field. Unlike the institution files, both the buckets field and the root field are marked
 * non-null.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.SuitabilityBucketsFragmentSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.SuitabilityBuckets
import com.jalbeVo.type.SuitabilityBucketsResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InvestmentSuitabilityBucketsQuerySelections {
    /**
     * __typename together with the type condition restricts the bucketsSelections fields from
     * SuitabilityBucketsFragmentSelections to objects whose typename is SuitabilityBuckets.
     */
    val bucketsFragmentSelections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "SuitabilityBuckets",
          possibleTypes = listOf("SuitabilityBuckets")
        ).selections(
          selections = SuitabilityBucketsFragmentSelections.bucketsSelections
        ).build()
    )

    /**
     * buckets is non-null, so a response with a missing buckets object does not match this
     * selection.
     */
    val bucketsSelections = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "buckets",
        type = SuitabilityBuckets.type.notNull()
      ),
      selections = bucketsFragmentSelections
    )

    /**
     * The root response type is notNull as well, so the chain from the root field down to buckets
     * is non-null at every level.
     */
    val investmentSuitabilityBucketsSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      selectionsArgName = "input",
      compiledArgumentBuilder = CompiledArgument.Builder(
        definition = Query.investmentSuitabilityBucketsInput
      ),
      responseField = CompiledField.Builder(
        name = "investmentSuitabilityBuckets",
        type = SuitabilityBucketsResponse.type.notNull()
      ),
      selections = bucketsSelections
    )
}
