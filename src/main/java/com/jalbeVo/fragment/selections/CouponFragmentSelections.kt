/*
 * Lists, as Apollo compiled selections, the nine fields a coupon fragment fetches, which the
 * runtime walks by name when it matches response or cache data to this fragment; only id is
 * wrapped in notNull(), so every other field may be null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.COUPON_TYPE
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

internal object CouponFragmentSelections {
  /**
   * Each name is the key matched against response and cache fields, so it must spell the schema
   * field exactly; type carries the schema scalar, such as Int for amountOff and Float for
   * percentOff.
   */
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "valid", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "amountOff", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "currency", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentOff", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type", 
      type = COUPON_TYPE.type
    ).build()
  )
}
