/*
 * Reads and writes the JSON response of the review acknowledgement mutation. Data holds one
 * optional nested object, which PilotTradedReviewAck parses through the obj() and nullable()
 * wrappers, and that object carries a single required Boolean named success. Neither adapter keeps
 * state, and each toJson writes fields only, leaving the object braces to the obj() wrapper around
 * it.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PilotTradedReviewAckMutation_ResponseAdapter {
  object Data : Adapter<com.jalbeVo.PilotTradedReviewAckMutation.Data> {
    val responseNames = listOf<String>(
      "pilotTradedReviewAck"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.PilotTradedReviewAckMutation.Data {
      var pilotTradedReviewAck: com.jalbeVo.PilotTradedReviewAckMutation.PilotTradedReviewAck? = null
      // Fields may arrive in any order; a result with no matching branch, such as at the end of
      // the object, ends the loop, and an absent field leaves the value null without error.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> pilotTradedReviewAck =
              PilotTradedReviewAck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.PilotTradedReviewAckMutation.Data(
        pilotTradedReviewAck = pilotTradedReviewAck
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.PilotTradedReviewAckMutation.Data,
    ) {
      writer.name("pilotTradedReviewAck")
      PilotTradedReviewAck.obj().nullable().toJson(writer, customScalarAdapters,
          value.pilotTradedReviewAck)
    }
  }

  object PilotTradedReviewAck : Adapter<com.jalbeVo.PilotTradedReviewAckMutation.PilotTradedReviewAck> {
    val responseNames = listOf<String>(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.PilotTradedReviewAckMutation.PilotTradedReviewAck {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: a response object without it throws the result of throwMissingField
      // naming success, while the outer pilotTradedReviewAck may still be null.
      if (success == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "success")
      }
      return com.jalbeVo.PilotTradedReviewAckMutation.PilotTradedReviewAck(
        success = success,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.PilotTradedReviewAckMutation.PilotTradedReviewAck,
    ) {
      // The field name must match responseNames so that JSON written here can be read back by
      // fromJson.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
