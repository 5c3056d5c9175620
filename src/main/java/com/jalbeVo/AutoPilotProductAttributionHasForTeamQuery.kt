/*
 * Describes a GraphQL query that asks whether a team, identified by an integer key, has an
 * autopilot product attribution, and yields a single Boolean. Apollo calls serializeVariables to
 * write teamKey into the variables object, sends either the document text or the operation id,
 * then reads the response through adapter() with rootField() as the selection tree.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.AutoPilotProductAttributionHasForTeamQuery_ResponseAdapter
import com.jalbeVo.selections.AutoPilotProductAttributionHasForTeamQuerySelections

data class AutoPilotProductAttributionHasForTeamQuery(
  val teamKey: Int
) : Query<AutoPilotProductAttributionHasForTeamQuery.Data> {
  /**
   * The field is a non-null scalar with no selection set in the document, so Data holds only a
   * plain Boolean.
   */
  data class Data(
    val autoPilotProductAttributionHasForTeam: Boolean
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name must match the $teamKey variable in OPERATION_DOCUMENT. For example, teamKey 42 is
    // written as "teamKey": 42.
    writer.name("teamKey")
    IntAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
        value = teamKey)
  }

  override fun adapter(): Adapter<Data> = AutoPilotProductAttributionHasForTeamQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data",
      com.jalbeVo.type.Query.type).selections(AutoPilotProductAttributionHasForTeamQuerySelections.hasForTeamSelections).build()

  companion object {
    const val OPERATION_ID: String =
        "eb3d54a526596a8bbe8e3fac25e1961602680b9acbd821640f1527464dc9d484"

    const val OPERATION_DOCUMENT: String =
        "query autoPilotProductAttributionHasForTeam(\$teamKey: Int!) { autoPilotProductAttributionHasForTeam(teamKey: \$teamKey) }"

    val OPERATION_NAME: String = "autoPilotProductAttributionHasForTeam"
  }
}
