/*
 * Converts the LpoaSigningUrlGetQuery response to and from Kotlin objects. Data reads the optional
 * lpoaSigningUrlGet object and passes it to LpoaSigningUrlGet, which requires a single signingUrl
 * string. Both directions use the same field names and nesting, so a round trip keeps the JSON
 * shape.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.LpoaSigningUrlGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object LpoaSigningUrlGetQuery_ResponseAdapter {

  object Data : Adapter<LpoaSigningUrlGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lpoaSigningUrlGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LpoaSigningUrlGetQuery.Data {
      var _lpoaSigningUrlGet: LpoaSigningUrlGetQuery.LpoaSigningUrlGet? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and an absent key leave this value null, so callers must handle a
          // Data that has no signing object.
          0 -> _lpoaSigningUrlGet = LpoaSigningUrlGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LpoaSigningUrlGetQuery.Data(
        lpoaSigningUrlGet = _lpoaSigningUrlGet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LpoaSigningUrlGetQuery.Data) {
      writer.name("lpoaSigningUrlGet")
      LpoaSigningUrlGet.obj().nullable().toJson(writer, customScalarAdapters, value.lpoaSigningUrlGet)
    }
  }

  object LpoaSigningUrlGet : Adapter<LpoaSigningUrlGetQuery.LpoaSigningUrlGet> {
    val RESPONSE_NAMES: List<String> = listOf("signingUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LpoaSigningUrlGetQuery.LpoaSigningUrlGet {
      var _signingUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the value as a string. If the key appears more than once, the last
          // value wins.
          0 -> _signingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // signingUrl is mandatory. An object without it throws the exception built by
      // ComposeGraphqlHelpers.missingField instead of returning a partial result.
      if (_signingUrl == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "signingUrl")
      }
      return LpoaSigningUrlGetQuery.LpoaSigningUrlGet(
        signingUrl = _signingUrl
      )
    }

    /**
     * Only the inner field is written here. The surrounding braces come from the obj() wrapper
     * used in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LpoaSigningUrlGetQuery.LpoaSigningUrlGet) {
      writer.name("signingUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.signingUrl)
    }
  }
}
