/*
 * Converts the trigger-review mutation's JSON response to and from its Kotlin data classes. Data
 * holds an optional triggerReview object, which it reads through an unbuffered object adapter.
 * TriggerReview holds one required Boolean named success.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object TriggerReviewMutation_ResponseAdapter {
  object Data : Adapter<com.jalbeVo.TriggerReviewMutation.Data> {
    val selectionNames: List<String> = listOf("triggerReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.TriggerReviewMutation.Data {
      var triggerReview: com.jalbeVo.TriggerReviewMutation.TriggerReview? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // nullable() lets a JSON null become a null triggerReview, and obj(false) reads straight
          // from the stream because TriggerReview never rewinds.
          0 -> triggerReview = TriggerReview.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Unlike success below, a missing triggerReview key is not an error and just leaves the
      // field null.
      return com.jalbeVo.TriggerReviewMutation.Data(
        triggerReview = triggerReview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.TriggerReviewMutation.Data,
    ) {
      writer.name("triggerReview")
      TriggerReview.obj(false).nullable().toJson(writer, customScalarAdapters, value.triggerReview)
    }
  }

  object TriggerReview : Adapter<com.jalbeVo.TriggerReviewMutation.TriggerReview> {
    val selectionNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.TriggerReviewMutation.TriggerReview {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          // Reads the Boolean; for example {"success": true} gives success = true, and the loop
          // then ends at the object's close.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // success must be present: if the key never appears, success stays null and the elvis throws
      // what throwMissingField returns.
      return com.jalbeVo.TriggerReviewMutation.TriggerReview(
        success = success ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "success"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.TriggerReviewMutation.TriggerReview,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
