/*
 * Compiles the single selection for the autoPilotProductAttributionHasForTeam query: a non-null
 * Boolean leaf whose argument value is the teamKey operation variable, passed directly rather than
 * as an input object.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.Query

object AutoPilotProductAttributionHasForTeamQuerySelections {
  /**
   * No helper is used here because the field has no children to nest.
   */
  val hasForTeamSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
        name = "autoPilotProductAttributionHasForTeam",
        type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(Query.autoPilotProductAttributionHasForTeamArgument)
          .value(CompiledVariable("teamKey")).build()
      )
      ).build()
  )

}
