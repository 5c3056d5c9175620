/*
 * Converts the JSON response of the brokerage signup URL query into
 * BrokerageSignupURLGetQuery.Data and back. Data reads the single top-level field and hands its
 * nested object to BrokerageSignupURLGet, which reads the url string. toJson walks the same two
 * levels in the same order. Each fromJson collects fields into locals first and builds the result
 * only after the object's listed fields run out, so field order in the JSON does not matter.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.BrokerageSignupURLGetQuery
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object BrokerageSignupURLGetQuery_ResponseAdapter {
  object Data : Adapter<BrokerageSignupURLGetQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "brokerageSignupURLGet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerageSignupURLGetQuery.Data {
      var _brokerageSignupURLGet: BrokerageSignupURLGetQuery.BrokerageSignupURLGet? = null
      while(true) {
        // selectName gives 0 for "brokerageSignupURLGet", passes over fields not in
        // RESPONSE_NAMES, and returns -1 once none remain, which breaks the loop. The obj()
        // wrapper opens and closes the nested JSON object around BrokerageSignupURLGet.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brokerageSignupURLGet = BrokerageSignupURLGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent field leaves the local null, so an empty object yields
      // Data(brokerageSignupURLGet = null) rather than an error.
      return BrokerageSignupURLGetQuery.Data(
        brokerageSignupURLGet = _brokerageSignupURLGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerageSignupURLGetQuery.Data,
    ) {
      writer.name("brokerageSignupURLGet")
      BrokerageSignupURLGet.obj().nullable().toJson(writer, customScalarAdapters, value.brokerageSignupURLGet)
    }
  }

  object BrokerageSignupURLGet : Adapter<BrokerageSignupURLGetQuery.BrokerageSignupURLGet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrokerageSignupURLGetQuery.BrokerageSignupURLGet {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required. For {"url": "x"} the loop sets _url to "x" and exits. An empty object
      // leaves _url null, and the missingField error is thrown instead.
      return BrokerageSignupURLGetQuery.BrokerageSignupURLGet(
        url = _url ?: throw ComposeGraphqlHelpers.missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrokerageSignupURLGetQuery.BrokerageSignupURLGet,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
