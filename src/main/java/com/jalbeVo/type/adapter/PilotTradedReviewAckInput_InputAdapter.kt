/*
 * Writes an acknowledgement input object as two JSON fields, both Int keys, so it can be sent as a
 * GraphQL variable. Reading this type back from JSON is not supported, and any attempt throws.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.PilotTradedReviewAckInput

public object PilotTradedReviewAckInput_InputAdapter : Adapter<PilotTradedReviewAckInput> {
  /**
   * This always throws, because the type is only ever written out as input and never read from a
   * response, so using it as output fails at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PilotTradedReviewAckInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PilotTradedReviewAckInput,
  ) {

    // Both keys are non-optional and are written every time, in this fixed order, with no presence
    // check.
    writer.name("autoPilotSettingsKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)
    writer.name("triggerHistoryKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.triggerHistoryKey)
  }
}
