/*
 * Lists the price fields read wherever a `Price` fragment is applied. The list is flat, holding
 * only leaf fields and no nested selections, and `ProductPortfolioFragmentSelections` uses it as
 * the body of its `Price` fragment.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.BILLING_SCHEME
import com.jalbeVo.type.GraphQLFloat
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.RECURRING_INTERVAL
import com.jalbeVo.type.RECURRING_USAGE_TYPE

/**
 * The object holds one list and no logic; `priceSelections` is referenced by name from another
 * selections object, so renaming it breaks that reference.
 */
object PriceProductFragmentSelections {
    /**
     * Only `displayInterval` and `id` are wrapped in `notNull()`. Every other field may be null,
     * including the amounts and the fields typed by `RECURRING_INTERVAL`, `BILLING_SCHEME` and
     * `RECURRING_USAGE_TYPE`.
     */
    val priceSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "unitAmount", 
                type = GraphQLFloat.type
            ).build(),
            CompiledField.Builder(
                name = "unitAmountDecimal", 
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "interval", 
                type = RECURRING_INTERVAL.type
            ).build(),
            CompiledField.Builder(
                name = "intervalCount", 
                type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                name = "unitAmount", 
                type = GraphQLFloat.type
            ).build(),
            CompiledField.Builder(
                name = "displayInterval", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "id", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "billingScheme", 
                type = BILLING_SCHEME.type
            ).build(),
            CompiledField.Builder(
                name = "annualAUMFeePercent", 
                type = GraphQLFloat.type
            ).build(),
            CompiledField.Builder(
                name = "usageType", 
                type = RECURRING_USAGE_TYPE.type
            ).build()
    )
}
