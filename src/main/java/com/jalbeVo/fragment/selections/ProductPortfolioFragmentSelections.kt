/*
 * Describes the fields read for a product together with its prices and perks. The top-level
 * `selections` list sends `prices`, `freePerks` and `paidPerks` each through its own helper list.
 * Each helper pairs the non-null `__typename` with an inline fragment whose body comes from
 * another selections object. That body is `PriceProductFragmentSelections.priceSelections` for
 * prices and `PerkSelections.perkFields` for both perk lists. The helpers are declared before
 * `selections` so they are initialized by the time it is built.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Price
import com.jalbeVo.type.ProductPerk
import com.jalbeVo.type.STRIPE_PRODUCT_BILLING_DEFAULT

object ProductPortfolioFragmentSelections {
    /**
     * The fragment's fields apply to an element only when its `__typename` is `Price`.
     */
    val pricesSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Price",
                possibleTypes = listOf("Price")
            )
            .selections(selections = PriceProductFragmentSelections.priceSelections)
            .build()
    )

    /**
     * `freePerksSelections` and `paidPerksSelections` hold identical content, but each field keeps
     * its own list, so editing one leaves the other field's selection unchanged.
     */
    val freePerksSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ProductPerk",
                possibleTypes = listOf("ProductPerk")
            )
            .selections(selections = PerkSelections.perkFields)
            .build()
    )

    val paidPerksSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ProductPerk",
                possibleTypes = listOf("ProductPerk")
            )
            .selections(selections = PerkSelections.perkFields)
            .build()
    )

    /**
     * `prices` is typed `Price.type.list().notNull()`, so the list itself must be present while
     * its elements stay nullable. Both perk lists may be absent entirely. `id`, `name` and
     * `teamKey` are non-null.
     */
    val selections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "id", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name", 
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "teamKey", 
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "prices", 
                type = Price.type.list().notNull()
            )
            .selections(selections = pricesSelections)
            .build(),
            CompiledField.Builder(
                name = "freePerks", 
                type = ProductPerk.type.list()
            )
            .selections(selections = freePerksSelections)
            .build(),
            CompiledField.Builder(
                name = "paidPerks", 
                type = ProductPerk.type.list()
            )
            .selections(selections = paidPerksSelections)
            .build(),
            CompiledField.Builder(
                name = "billingDefault", 
                type = STRIPE_PRODUCT_BILLING_DEFAULT.type
            ).build()
    )
}
