/*
 * Declares, as Apollo compiled selections, the field tree of a query that reads `whoami`, then
 * `userKey` and `kycInfo`, with the Kyc fields supplied by `KycFragmentSelections`. The lists nest
 * from leaf to root: `whoamiSelections` holds `kycInfoSelections`, which holds
 * `typenameAndKycSelections`. Kotlin initializes object properties in declaration order, so each
 * inner list must stay above the list that refers to it, or the outer builder would receive null.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.KycFragmentSelections
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Kyc
import com.jalbeVo.type.User

object GetKycFromUserQuerySelections {
    /**
     * `__typename` is requested beside the fragment so that a response object's type name can be
     * compared with the fragment's `possibleTypes` ("Kyc") before the fragment's fields are
     * applied.
     */
    val typenameAndKycSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Kyc",
            possibleTypes = listOf("Kyc")
        ).selections(
            KycFragmentSelections.selections
        ).build()
    )

    val kycInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userKey",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "kycInfo",
            type = Kyc.type
        ).selections(
            selections = typenameAndKycSelections
        ).build()
    )

    val whoamiSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "whoami",
            type = User.userType
        ).selections(
            selections = kycInfoSelections
        ).build()
    )
}
