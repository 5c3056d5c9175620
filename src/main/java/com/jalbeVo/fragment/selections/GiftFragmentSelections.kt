/*
 * Lists the nine gift fields as Apollo compiled selections, all flat and all nullable, so no
 * field, not even giftId, is guaranteed in a result.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.Date
import com.jalbeVo.type.GIFT_STATUS
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

internal object GiftFragmentSelections {
  /**
   * amountCents is typed Int, so it holds whole numbers only, unlike the Float amounts in other
   * fragments; claimedAt, availableToClaimAt and createdAt all use the Date scalar.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "giftId", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "giverDisplayName", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "receiverDisplayName", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountCents", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = GIFT_STATUS.type
    ).build(),
    CompiledField.Builder(
      name = "claimedAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "availableToClaimAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "note", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type
    ).build()
  )
}
