/*
 * Describes the five fields fetched for a credit balance transaction as Apollo compiled
 * selections, with no nested objects, so each entry is a plain scalar field.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt

internal object CreditBalanceTransactionSelections {
  /**
   * Both keys and amount are notNull(), so this shape allows no null for them, while activatedAt
   * and createdAt are nullable dates.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditBalanceTransactionKey", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activatedAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "amount", 
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "userKey", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
