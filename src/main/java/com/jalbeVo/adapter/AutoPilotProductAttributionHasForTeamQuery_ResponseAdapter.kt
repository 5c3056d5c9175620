/*
 * Reads and writes the one-field response of the team attribution query: a required Boolean under
 * autoPilotProductAttributionHasForTeam, mapped to and from
 * AutoPilotProductAttributionHasForTeamQuery.Data.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.AutoPilotProductAttributionHasForTeamQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object AutoPilotProductAttributionHasForTeamQuery_ResponseAdapter {
  public object Data : Adapter<AutoPilotProductAttributionHasForTeamQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("autoPilotProductAttributionHasForTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotProductAttributionHasForTeamQuery.Data {
      var _autoPilotProductAttributionHasForTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter has no nullable() wrapper, so only a true or false value is stored
          // here.
          0 -> _autoPilotProductAttributionHasForTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __autoPilotProductAttributionHasForTeam = _autoPilotProductAttributionHasForTeam
      // An absent key leaves the variable null and fails here with the field name. A present true
      // or false passes through unchanged into Data.
      if (__autoPilotProductAttributionHasForTeam == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "autoPilotProductAttributionHasForTeam")
      }
      return AutoPilotProductAttributionHasForTeamQuery.Data(
        autoPilotProductAttributionHasForTeam = __autoPilotProductAttributionHasForTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoPilotProductAttributionHasForTeamQuery.Data,
    ) {
      writer.name("autoPilotProductAttributionHasForTeam")
      // The key is always written, and the value is a non-null Boolean because BooleanAdapter
      // accepts no null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoPilotProductAttributionHasForTeam)
    }
  }
}
