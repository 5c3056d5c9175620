/*
 * Describes the selection tree of a query that calls `getUserPortfoliosFinancialInfo` with an
 * `input` variable and reads a list of portfolio financial records. The record fields come from
 * `FinancialInfoFragmentSelections` through a fragment paired with `__typename`. The three lists
 * run leaf to root in declaration order, which Kotlin's property initialization needs, since each
 * outer list reads the one above it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.FinancialInfoFragmentSelections
import com.jalbeVo.type.GetUserPortfoliosFinancialInfoResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.PortfolioFinancialInfo
import com.jalbeVo.type.Query

object GetUserPortfoliosFinancialInfoQuerySelections {
    val typenameAndFinancialInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PortfolioFinancialInfo",
            possibleTypes = listOf("PortfolioFinancialInfo")
        ).selections(
            FinancialInfoFragmentSelections.__selections
        ).build()
    )

    /**
     * `list()` alone leaves both the list and its elements nullable; each element uses the
     * typename-and-fragment selections.
     */
    val financialInfosSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "financialInfos",
            type = PortfolioFinancialInfo.type.list()
        ).selections(
            selections = typenameAndFinancialInfoSelections
        ).build()
    )

    /**
     * The argument takes its value from the operation variable `input` at run time rather than
     * embedding a value.
     */
    val getUserPortfoliosFinancialInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getUserPortfoliosFinancialInfo",
            type = GetUserPortfoliosFinancialInfoResponse.objectType
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.getUserPortfoliosFinancialInfoInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = financialInfosSelections
        ).build()
    )
}
