/*
 * Converts the response of ExecutionTypeUpdateMutation between JSON and its Data model. The
 * response is an optional exuctionTypeUpdate object holding one required success flag. Data
 * delegates to ExuctionTypeUpdate through obj(false).nullable(), and ExuctionTypeUpdate reads
 * success with BooleanAdapter, failing when the flag is absent.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.ExecutionTypeUpdateMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ExecutionTypeUpdateMutation_ResponseAdapter {
  public object Data : Adapter<ExecutionTypeUpdateMutation.Data> {
    public val selectionNames: List<String> = listOf("exuctionTypeUpdate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExecutionTypeUpdateMutation.Data {
      // Null when the response leaves exuctionTypeUpdate out or sets it to JSON null.
      var exuctionTypeUpdate: ExecutionTypeUpdateMutation.ExuctionTypeUpdate? = null
      loop@ while (true) {
        when (reader.selectName(selectionNames)) {
          // obj(false) reads the object without buffering. That is enough because
          // ExuctionTypeUpdate never rewinds the reader.
          0 -> exuctionTypeUpdate = ExuctionTypeUpdate.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ExecutionTypeUpdateMutation.Data(
        exuctionTypeUpdate = exuctionTypeUpdate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExecutionTypeUpdateMutation.Data,
    ) {
      writer.name("exuctionTypeUpdate")
      ExuctionTypeUpdate.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.exuctionTypeUpdate)
    }
  }

  public object ExuctionTypeUpdate : Adapter<ExecutionTypeUpdateMutation.ExuctionTypeUpdate> {
    public val selectionNames: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExecutionTypeUpdateMutation.ExuctionTypeUpdate {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without the success key throws here instead of building a model with a
      // default value.
      if (success == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "success")
      }
      return ExecutionTypeUpdateMutation.ExuctionTypeUpdate(
        success = success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExecutionTypeUpdateMutation.ExuctionTypeUpdate,
    ) {
      writer.name("success")
      // Always writes success, because the model's value has already passed the required-field
      // check in fromJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
