/*
 * Converts the JSON response of the portfolioManualTriggerLpoa mutation to and from Kotlin data
 * classes. Data reads the required portfolioManualTriggerLpoa key and passes its object to the
 * nested adapter, which reads a required success flag and an optional message. When a required
 * field is still missing after the read loop, fromJson throws through the shared missingField
 * helper.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioManualTriggerLpoaMutation

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioManualTriggerLpoaMutation_ResponseAdapter {
  object Data : Adapter<PortfolioManualTriggerLpoaMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("portfolioManualTriggerLpoa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioManualTriggerLpoaMutation.Data {
      // This stays nullable only while reading; the return below turns a value that is still null
      // into a thrown missing-field error, so Data always holds a result.
      var _portfolioManualTriggerLpoa: PortfolioManualTriggerLpoaMutation.PortfolioManualTriggerLpoa?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has no nullable() here, so this result is required, unlike the wrapper objects
          // in the query adapters.
          0 -> _portfolioManualTriggerLpoa =
              PortfolioManualTriggerLpoa.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PortfolioManualTriggerLpoaMutation.Data(
        portfolioManualTriggerLpoa = _portfolioManualTriggerLpoa
            ?: throw ComposeGraphqlHelpers.missingField(reader, "portfolioManualTriggerLpoa")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioManualTriggerLpoaMutation.Data,
    ) {
      writer.name("portfolioManualTriggerLpoa")
      PortfolioManualTriggerLpoa.obj().toJson(writer, customScalarAdapters,
          value.portfolioManualTriggerLpoa)
    }
  }

  object PortfolioManualTriggerLpoa :
      Adapter<PortfolioManualTriggerLpoaMutation.PortfolioManualTriggerLpoa> {
    private val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PortfolioManualTriggerLpoaMutation.PortfolioManualTriggerLpoa {
      // Keys may arrive in any order, and each branch only stores its value, so a repeated key
      // overwrites the earlier one.
      var _success: Boolean? = null
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, so message can stay null without an error.
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"success": true} yields success = true and message = null, while {"message":
      // "x"} throws because success is missing.
      return PortfolioManualTriggerLpoaMutation.PortfolioManualTriggerLpoa(
        success = _success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PortfolioManualTriggerLpoaMutation.PortfolioManualTriggerLpoa,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      // message is written even when it is null, so the output object always carries both keys.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
