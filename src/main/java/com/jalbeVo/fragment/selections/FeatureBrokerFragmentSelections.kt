/*
 * Defines the six compiled fields of a feature broker fragment for the Apollo runtime, all flat
 * scalars with no nested selections.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

internal object FeatureBrokerFragmentSelections {
  /**
   * Every field except imageUrl is notNull(), so the shape expects the key, both descriptions, the
   * approval flag and createdAt in each result, and only imageUrl may be null.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureKey", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortDescription", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requiresApproval", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl", 
      type = GraphQLString.type
    ).build()
  )
}
