/*
 * Builds the Apollo compiled selections for the institutionExecutionDataGet query, which takes no
 * arguments and returns a list of InsitutionExecutionData objects.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InsitutionExecutionData
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionExecutionDataGetQuerySelections {
    /**
     * Both fields are wrapped in notNull(), so every element must carry an institution name and a
     * manualExecutionRequired flag.
     */
    val executionDataFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "institutionName",
                type = INSTITUTION_NAME.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "manualExecutionRequired",
                type = GraphQLBoolean.booleanScalar.notNull()
            ).build()
    )
    /**
     * Neither the list nor its element type is wrapped in notNull(), so the list and any of its
     * entries may be null.
     */
    val executionDataSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
        CompiledField.Builder(
            name = "institutionExecutionDataGet",
            type = InsitutionExecutionData.objectType.list()
        ), executionDataFields)

}
