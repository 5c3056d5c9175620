/*
 * Describes the selections of a mutation that calls `giftClaim` with an `input` variable and reads
 * back the claimed gift. The gift fields come from `GiftFragmentSelections` through a fragment
 * paired with `__typename`. The three lists run leaf to root in declaration order, as Kotlin's
 * top-to-bottom initialization of object properties needs.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.GiftFragmentSelections
import com.jalbeVo.type.Gift
import com.jalbeVo.type.GiftClaimResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation

object GiftClaimMutationSelections {
    /**
     * The fragment's fields apply only when the returned `__typename` matches its `possibleTypes`
     * entry, "Gift".
     */
    val typenameAndGiftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Gift",
            possibleTypes = listOf("Gift")
        ).selections(
            GiftFragmentSelections.__selections
        ).build()
    )

    val giftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gift",
            type = Gift.objectType
        ).selections(
            selections = typenameAndGiftSelections
        ).build()
    )

    /**
     * The mutation's single argument is bound to the operation variable `input`, so its value is
     * supplied when the mutation is executed.
     */
    val giftClaimSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "giftClaim",
            type = GiftClaimResponse.objectType
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.giftClaimInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = giftSelections
        ).build()
    )
}
