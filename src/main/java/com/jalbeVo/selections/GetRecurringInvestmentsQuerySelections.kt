/*
 * Describes the selections of a query that calls `autoPilotRecurringInvestmentDataGet` with an
 * `input` argument and reads a list of recurring-investment records. The records' fields come from
 * `RecurringInvestmentSelections`, reached through a fragment guarded by `__typename`. The lists
 * run from leaf to root: typename-and-fragment, then the list field, then the root call. That
 * order matches Kotlin's top-to-bottom initialization of object properties, which every outer list
 * depends on.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.RecurringInvestmentSelections
import com.jalbeVo.type.AutoPilotRecurringInvestmentData
import com.jalbeVo.type.AutoPilotRecurringInvestmentDataGetResponse
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query

object GetRecurringInvestmentsQuerySelections {
    val typenameAndRecurringInvestmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AutoPilotRecurringInvestmentData",
            possibleTypes = listOf("AutoPilotRecurringInvestmentData")
        ).selections(
            RecurringInvestmentSelections.selections
        ).build()
    )

    /**
     * `list()` without `notNull()` lets both the list and each element be null; every element is
     * read through the typename-and-fragment selections above.
     */
    val autoPilotRecurringInvestmentDataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "autoPilotRecurringInvestmentData",
            type = AutoPilotRecurringInvestmentData.objectType.list()
        ).selections(
            typenameAndRecurringInvestmentSelections
        ).build()
    )

    /**
     * The argument value is `CompiledVariable("input")`, not a literal, so the value is taken from
     * the operation's `input` variable each time the query runs.
     */
    val autoPilotRecurringInvestmentDataGetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "autoPilotRecurringInvestmentDataGet",
            type = AutoPilotRecurringInvestmentDataGetResponse.objectType
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.autoPilotRecurringInvestmentDataGetInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            autoPilotRecurringInvestmentDataSelections
        ).build()
    )
}
