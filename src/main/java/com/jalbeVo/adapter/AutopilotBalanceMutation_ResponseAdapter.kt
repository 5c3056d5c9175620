/*
 * Converts the JSON result of the balance mutation to and from its Kotlin models. Data reads the
 * root field autoPilotBalance and passes its object to AutoPilotBalance, which reads success,
 * message and marketOpen. toJson writes the same fields back in the same order.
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
import com.jalbeVo.AutopilotBalanceMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AutopilotBalanceMutation_ResponseAdapter {
  object Data : Adapter<AutopilotBalanceMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutopilotBalanceMutation.Data {
      // Stays null when the field is absent or JSON null, and Data is still built.
      var autoPilotBalance: AutopilotBalanceMutation.AutoPilotBalance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              autoPilotBalance =
                  AutoPilotBalance.obj().nullable().fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      return AutopilotBalanceMutation.Data(
              autoPilotBalance = autoPilotBalance
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutopilotBalanceMutation.Data
    ) {
      writer.name("autoPilotBalance")
      AutoPilotBalance.obj().nullable().toJson(writer,
          customScalarAdapters, value.autoPilotBalance)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotBalance"
    )
  }

  object AutoPilotBalance : Adapter<AutopilotBalanceMutation.AutoPilotBalance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutopilotBalanceMutation.AutoPilotBalance {
      var success: Boolean? = null
      var message: String? = null
      var marketOpen: Boolean? = null

      // Fields are taken in any order. A name that appears twice overwrites the earlier value,
      // because each branch just reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success and marketOpen use the non-null BooleanAdapter, while message uses
          // NullableStringAdapter so that a JSON null is kept as null.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> marketOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop. Arguments are evaluated in order, so if
      // both success and marketOpen are missing the error names success. For example, {"success":
      // true, "message": null} fails on marketOpen while message stays null.
      return AutopilotBalanceMutation.AutoPilotBalance(
              success = success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
              message = message,
              marketOpen = marketOpen ?: throw ComposeGraphqlHelpers.missingField(reader, "marketOpen")
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutopilotBalanceMutation.AutoPilotBalance
    ) {
      // Writes into an object the caller has already opened, with fields coming out as success,
      // message, marketOpen.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("marketOpen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.marketOpen)
    }

    /**
     * Indexes 0, 1 and 2 match the when branches for success, message and marketOpen.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message",
      "marketOpen"
    )
  }
}
