/*
 * Builds the two-level selection tree for a query whose `getProxyInfo` object returns one
 * `proxyInfo` string. The inner list is declared first because the outer list reads it during
 * object initialization.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GetProxyInfoResponse
import com.jalbeVo.type.GraphQLString

object GetProxyInfoQuerySelections {
    /**
     * `notNull()` marks `proxyInfo` as a required string inside an object that may itself be null.
     */
    val proxyInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "proxyInfo",
            type = GraphQLString.type.notNull()
        ).build()
    )

    val getProxyInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getProxyInfo",
            type = GetProxyInfoResponse.objectType
        ).selections(
            selections = proxyInfoSelections
        ).build()
    )
}
