/*
 * Declares the selection tree for institutionsNeedingRefreshGet, a root field with no arguments.
 * It returns a nullable list of refresh entries, each described by the six fields in
 * refreshFields. Each entry carries an institution key and name together with the url, method,
 * headers and body of a request. Since the query takes no input, it is built with buildSelections
 * rather than buildVariableField.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INSTITUTION_AUTH_REFRESH_HTTP_METHOD
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InstitutionsNeedingRefreshGetQuerySelections {
    /**
     * Of the six fields only method is nullable. A response item missing any other field does not
     * match this selection.
     */
    val refreshFields = listOf(
        CompiledField.Builder(
          name = "institutionKey",
          type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "institutionName",
          type = INSTITUTION_NAME.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "method",
          type = INSTITUTION_AUTH_REFRESH_HTTP_METHOD.type
        ).build(),
        CompiledField.Builder(
          name = "headers",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "requestBody",
          type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The root field takes no argument, so the operation needs no variables. Only the list wrapper
     * is nullable; its item type is not marked notNull.
     */
    val institutionsNeedingRefreshGetSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildSelections(
      responseField = CompiledField.Builder(
        name = "institutionsNeedingRefreshGet",
        type = InstitutionsNeedingRefresh.refreshType.list()
      ),
      selections = refreshFields
    )
}
