/*
 * Describes the brokerDisclosuresGet query. It takes an "input" argument and returns a non-null
 * response holding a list of disclosures. Each disclosure has an institution name and a
 * disclaimer, and the disclaimer is read through a shared fragment keyed on __typename. The lists
 * are assembled from the innermost level outward: disclaimer, then disclosure, then disclosures
 * list, then root field.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.DisclaimerFragmentSelections
import com.jalbeVo.type.BrokerDisclosure
import com.jalbeVo.type.BrokerDisclosuresGetResponse
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Only constant lists are held here, and they are created once, on first access.
 */
object BrokerDisclosuresGetQuerySelections {
    // Disclaimer group
    val disclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Disclaimer",
            possibleTypes = listOf("Disclaimer")
        ).selections(selections = DisclaimerFragmentSelections.__selections).build()
    )

    /**
     * institutionName is a non-null enum value, so it needs no child selections. disclaimer is a
     * non-null object whose children are disclaimerSelections.
     */
    val disclosureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "institutionName",
            type = INSTITUTION_NAME.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "disclaimer",
            type = Disclaimer.type.notNull()
        ).selections(disclaimerSelections).build(),
    )

    /**
     * The disclosures type comes from ComposeGraphqlHelpers.notNullListOf. Each element is read
     * with disclosureFields.
     */
    val disclosuresSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "disclosures",
            type = ComposeGraphqlHelpers.notNullListOf(BrokerDisclosure.type)
        ),
        disclosureFields,
    )

    /**
     * Unlike several other root fields here, this response type is marked notNull, so a null
     * brokerDisclosuresGet does not fit this shape.
     */
    val brokerDisclosuresGetSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildVariableField(
            "input",
            CompiledArgument.Builder(Query.brokerDisclosuresGetInput),
            CompiledField.Builder(
                name = "brokerDisclosuresGet",
                type = BrokerDisclosuresGetResponse.type.notNull()
            ),
            disclosuresSelections,
        )
}
