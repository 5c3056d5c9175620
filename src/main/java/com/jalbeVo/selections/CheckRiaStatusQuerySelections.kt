/*
 * Selects the checkRiaStatus query, which takes no arguments, and reads only its list of unsigned
 * agreement names.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.CheckRiaStatusResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Holds constant lists that are built once.
 */
object CheckRiaStatusQuerySelections {
    /**
     * The items are enum values, so there are no child selections. The list and its items may both
     * be null.
     */
    val unsignedAgreementFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unsignedAgreements",
            type = AGREEMENT_NAME_TYPE.type.list(),
        ).build(),
    )

    /**
     * Uses buildSelections because checkRiaStatus takes no argument.
     */
    val checkRiaStatusSelections: List<CompiledSelection> =
        ComposeGraphqlHelpers.buildSelections(
            CompiledField.Builder(
                name = "checkRiaStatus",
                type = CheckRiaStatusResponse.type,
            ),
            unsignedAgreementFields,
        )
}
