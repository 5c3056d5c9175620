/*
 * Describes, as Apollo CompiledSelection lists, the subscriptionUpdatePlanDataGet response:
 * prices, amountDue, daysCredited and amountCredited. Each price pairs __typename with a Price
 * fragment taken from PriceProductFragmentSelections. planDataSelections nests those prices beside
 * the three numeric fields. buildVariableField places the whole set under the root field with the
 * "input" argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PriceProductFragmentSelections
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Price
import com.jalbeVo.type.Query
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SubscriptionUpdatePlanDataGetQuerySelections {
  /**
   * The fragment's fields apply only when an item's __typename is Price, the single listed
   * possible type, so __typename must be requested with it.
   */
  public val priceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
          ).build(),
      CompiledFragment.Builder(
          typeCondition = "Price",
          possibleTypes = listOf("Price")
          ).selections(
              selections = PriceProductFragmentSelections.priceSelections
          ).build()
      )

  /**
   * prices uses list().notNull(), so the list itself is always present but single elements may be
   * null. daysCredited is an Int while both amounts are floats.
   */
  public val planDataSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "prices",
          type = Price.type.list().notNull()
          ).selections(
              selections = priceSelections
          ).build(),
      CompiledField.Builder(
          name = "amountDue",
          type = GraphQLFloat.floatScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "daysCredited",
          type = GraphQLInt.intScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "amountCredited",
          type = GraphQLFloat.floatScalar.notNull()
          ).build()
      )

  /**
   * Declared last because it reads planDataSelections. The response root is nullable.
   */
  public val querySelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Query.subscriptionUpdatePlanDataGetInput),
      CompiledField.Builder(
          name = "subscriptionUpdatePlanDataGet",
          type = SubscriptionUpdatePlanDataGetResponse.type
          ),
      planDataSelections
      )
}
