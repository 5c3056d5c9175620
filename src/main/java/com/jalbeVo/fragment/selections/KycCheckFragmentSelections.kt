/*
 * Describes the kyc check fragment: a kyc state that must be non-null, an optional message, and an
 * optional identity object. The identity object's first name, last name and birthday strings come
 * from identityInfoSelections.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.IdentityInfoForMismatch
import com.jalbeVo.type.KYC_STATE

public object KycCheckFragmentSelections {
  /**
   * Declared before selections, which refers to it, so it is already initialized when selections
   * is built.
   */
  public val identityInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "birthday",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build()
  )

  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identityInfoForMismatch",
      type = IdentityInfoForMismatch.objectType
    ).selections(
      selections = identityInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "kycState",
      type = KYC_STATE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )
}
