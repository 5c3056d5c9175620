/*
 * Compiled selections for the lpoaSigningUrlGet query: a root field taking an "input" argument
 * that returns one non-null signingUrl string.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.LpoaSigningUrlGetResponse
import com.jalbeVo.type.Query
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LpoaSigningUrlGetQuerySelections {
  /**
   * The only field requested from LpoaSigningUrlGetResponse, declared non-null.
   */
  val __lpoaSigningUrlGetSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "signingUrl",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Passes the argument name, the Query argument definition and the unbuilt field builder to
   * rootFieldWithArgument, with the single-field list as children.
   */
  val __lpoaSigningUrlGet: List<CompiledSelection> = ComposeGraphqlHelpers.rootFieldWithArgument(
      "input",
      CompiledArgument.Builder(Query.__lpoaSigningUrlGet_input),
      CompiledField.Builder(
          name = "lpoaSigningUrlGet",
          type = LpoaSigningUrlGetResponse.type
      ),
      __lpoaSigningUrlGetSelections
  )
}
