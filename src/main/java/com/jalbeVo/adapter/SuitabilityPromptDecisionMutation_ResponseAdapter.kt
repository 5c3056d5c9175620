/*
 * Converts the suitability prompt decision mutation response between JSON and
 * SuitabilityPromptDecisionMutation models. Data reads the single suitabilityPromptDecision object
 * and passes it to SuitabilityPromptDecision, which collects success and message in a
 * name-matching loop before building the model. The top-level object and success are both
 * required, so a response lacking either throws through ComposeGraphqlHelpers.missingField. The
 * message field may be absent or null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.SuitabilityPromptDecisionMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SuitabilityPromptDecisionMutation_ResponseAdapter {
  public object Data : Adapter<SuitabilityPromptDecisionMutation.Data> {
    /**
     * The branch indexes in fromJson depend on this single-entry list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("suitabilityPromptDecision")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuitabilityPromptDecisionMutation.Data {
      var _suitabilityPromptDecision: SuitabilityPromptDecisionMutation.SuitabilityPromptDecision? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read without nullable(), so an absent decision object reaches the missingField throw
          // below instead of becoming null.
          0 -> _suitabilityPromptDecision = SuitabilityPromptDecision.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuitabilityPromptDecisionMutation.Data(
        suitabilityPromptDecision = _suitabilityPromptDecision
            ?: throw ComposeGraphqlHelpers.missingField(reader, "suitabilityPromptDecision"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuitabilityPromptDecisionMutation.Data,
    ) {
      writer.name("suitabilityPromptDecision")
      SuitabilityPromptDecision.obj().toJson(writer, customScalarAdapters, value.suitabilityPromptDecision)
    }
  }

  public object SuitabilityPromptDecision : Adapter<SuitabilityPromptDecisionMutation.SuitabilityPromptDecision> {
    /**
     * Position 0 is success and 1 is message, matching the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuitabilityPromptDecisionMutation.SuitabilityPromptDecision {
      // Example: {"message": "ok"} sets only _message, so the success check below throws, while
      // {"success": false} builds a model with a null message.
      var _success: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuitabilityPromptDecisionMutation.SuitabilityPromptDecision(
        success = _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        message = _message,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuitabilityPromptDecisionMutation.SuitabilityPromptDecision,
    ) {
      // Fields are written in RESPONSE_NAMES order; the object braces come from the obj() wrapper
      // that Data uses.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
