/*
 * Converts the MarketOpenGetQuery response to and from Kotlin objects. Data reads the optional
 * marketOpenGet object, and MarketOpenGet reads its required isOpen boolean. toJson writes the
 * same names back with the same nesting.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.MarketOpenGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MarketOpenGetQuery_ResponseAdapter {

  object Data : Adapter<MarketOpenGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("marketOpenGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketOpenGetQuery.Data {
      var _marketOpenGet: MarketOpenGetQuery.MarketOpenGet? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key gives a null marketOpenGet rather than an error.
          0 -> _marketOpenGet = MarketOpenGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MarketOpenGetQuery.Data(
        marketOpenGet = _marketOpenGet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketOpenGetQuery.Data) {
      writer.name("marketOpenGet")
      MarketOpenGet.obj().nullable().toJson(writer, customScalarAdapters, value.marketOpenGet)
    }
  }

  object MarketOpenGet : Adapter<MarketOpenGetQuery.MarketOpenGet> {
    val RESPONSE_NAMES: List<String> = listOf("isOpen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketOpenGetQuery.MarketOpenGet {
      // Starting at null rather than false lets the code tell an absent isOpen apart from an
      // explicit false.
      var _isOpen: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing flag throws here instead of falling back to a default open or closed state.
      if (_isOpen == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "isOpen")
      }
      return MarketOpenGetQuery.MarketOpenGet(
        isOpen = _isOpen
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketOpenGetQuery.MarketOpenGet) {
      writer.name("isOpen")
      // Writes the flag under the same name that fromJson reads, so the round trip keeps the
      // value.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpen)
    }
  }
}
