/*
 * Declares the selection tree for the institutionsEnabledGet query: a single institutionNames
 * field, a non-null list whose items may be null, nested under the response field by
 * ComposeGraphqlHelpers.buildSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionsEnabledGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsEnabledGetQuerySelections {
    val institutionNamesSelections = listOf(
        CompiledField.Builder(
          name = "institutionNames",
          type = INSTITUTION_NAME.type.list().notNull()
        ).build()
    )

    /**
     * This must stay below institutionNamesSelections, because object properties initialise in
     * declaration order and an earlier reference would read null.
     */
    val institutionsEnabledGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "institutionsEnabledGet",
        type = InstitutionsEnabledGetResponse.responseType
      ),
      selections = institutionNamesSelections
    )

}
