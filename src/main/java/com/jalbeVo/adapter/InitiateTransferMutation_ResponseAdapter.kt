/*
 * Converts the JSON response of the initiate-transfer mutation to and from typed objects. Data
 * reads the optional top-level result and hands its nested object to InitiateTransfer, which reads
 * a required success flag and an optional reason. Both readers match keys through selectName
 * against their RESPONSE_NAMES list, and the writers emit the same keys in the same order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InitiateTransferMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InitiateTransferMutation_ResponseAdapter {
  object Data : Adapter<InitiateTransferMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferMutation.Data {
      var _initiateTransfer: InitiateTransferMutation.InitiateTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces and nullable() maps a JSON null to null, so a null or missing
          // result gives Data(initiateTransfer = null).
          0 -> _initiateTransfer = InitiateTransfer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitiateTransferMutation.Data(
        initiateTransfer = _initiateTransfer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferMutation.Data) {
      writer.name("initiateTransfer")
      InitiateTransfer.obj().nullable().toJson(writer, customScalarAdapters, value.initiateTransfer)
    }

    /**
     * The single index 0 is the only value that keeps the loop reading.
     */
    val RESPONSE_NAMES = listOf("initiateTransfer")
  }

  /**
   * Adapter for the mutation result; only success is required.
   */
  object InitiateTransfer : Adapter<InitiateTransferMutation.InitiateTransfer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferMutation.InitiateTransfer {
      var _success: Boolean? = null
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success throws the exception from missingField, while reason defaults to null,
      // so {"success": false} gives InitiateTransfer(success = false, reason = null).
      return InitiateTransferMutation.InitiateTransfer(
        success = _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        reason = _reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferMutation.InitiateTransfer) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    /**
     * Indexes 0 and 1 match the when branches for success and reason.
     */
    val RESPONSE_NAMES = listOf("success", "reason")
  }
}
