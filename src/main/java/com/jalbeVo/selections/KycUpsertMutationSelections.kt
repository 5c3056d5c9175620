/*
 * Describes the selection tree of the kycUpsert mutation as Apollo compiled selections. The root
 * field takes an "input" argument and selects a success flag plus an optional Kyc object, whose
 * fields come from KycFragmentSelections. Kotlin initializes object properties top to bottom, and
 * each later val reads an earlier one, so the declaration order has to be kept.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.KycFragmentSelections
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Kyc
import com.jalbeVo.type.KycUpsertResponse
import com.jalbeVo.type.Mutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object KycUpsertMutationSelections {
  /**
   * Requests __typename beside a fragment limited to Kyc, so the returned type name can be matched
   * against possibleTypes before the KycFragmentSelections fields are read.
   */
  val __kycFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Kyc",
          possibleTypes = listOf(
              "Kyc"
          )
      ).selections(KycFragmentSelections.selections).build()
  )

  /**
   * success is non-null, but kyc uses the plain nullable Kyc type, so a response with success true
   * and kyc null still fits these selections.
   */
  val __kycResponseSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "kyc",
          type = Kyc.type
      ).selections(__kycFragmentSelections).build()
  )

  /**
   * The field builder is handed over unbuilt, together with the argument name "input" and the
   * Mutation argument definition, and __kycResponseSelections is passed as its children.
   */
  val __kycUpsert: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.__kycUpsert_input),
      CompiledField.Builder(
          name = "kycUpsert",
          type = com.jalbeVo.type.KycUpsertResponse.type
      ),
      __kycResponseSelections
  )
}
