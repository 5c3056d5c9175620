/*
 * Converts the JSON response of GetProxyInfoQuery to and from its model. Data reads an optional
 * getProxyInfo object and passes it to GetProxyInfo, which needs a single string field, proxyInfo.
 * toJson writes the same two levels back out in the same shape.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GetProxyInfoQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetProxyInfoQuery_ResponseAdapter {
  object Data : Adapter<GetProxyInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getProxyInfo",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProxyInfoQuery.Data {
      var _getProxyInfo: GetProxyInfoQuery.GetProxyInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null getProxyInfo, while an object that is present must contain
          // proxyInfo.
          0 -> _getProxyInfo = GetProxyInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProxyInfoQuery.Data(
        getProxyInfo = _getProxyInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProxyInfoQuery.Data) {
      writer.name("getProxyInfo")
      GetProxyInfo.obj().nullable().toJson(writer, customScalarAdapters, value.getProxyInfo)
    }
  }

  object GetProxyInfo : Adapter<GetProxyInfoQuery.GetProxyInfo> {
    val RESPONSE_NAMES: List<String> = listOf("proxyInfo",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProxyInfoQuery.GetProxyInfo {
      var _proxyInfo: String? = null
      // Any result other than 0 from selectName ends the loop, so only proxyInfo is stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _proxyInfo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // proxyInfo is required: {"proxyInfo":"x"} builds the object, while {} throws the
      // missingField exception.
      return GetProxyInfoQuery.GetProxyInfo(
        proxyInfo = _proxyInfo ?: throw ComposeGraphqlHelpers.missingField(reader, "proxyInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProxyInfoQuery.GetProxyInfo) {
      writer.name("proxyInfo")
      // StringAdapter takes a non-null String, which matches the non-null proxyInfo that fromJson
      // guarantees.
      StringAdapter.toJson(writer, customScalarAdapters, value.proxyInfo)
    }
  }
}
