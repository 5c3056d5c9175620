/*
 * Decodes and encodes the JSON response of PortfolioEventAckMutation with two nested adapters.
 * Data holds an optional portfolioEventAck object, and PortfolioEventAck holds a single required
 * Boolean, acked. Each fromJson collects the fields matched by selectName and builds the model
 * after the loop, and toJson writes them back under the same names.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioEventAckMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioEventAckMutation_ResponseAdapter {
  object Data : Adapter<PortfolioEventAckMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioEventAck")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioEventAckMutation.Data {
      var _portfolioEventAck: PortfolioEventAckMutation.PortfolioEventAck? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null "portfolioEventAck" gives Data(portfolioEventAck = null) without an
          // error.
          0 -> _portfolioEventAck = PortfolioEventAck.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioEventAckMutation.Data(
        portfolioEventAck = _portfolioEventAck
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioEventAckMutation.Data,
    ) {
      writer.name("portfolioEventAck")
      PortfolioEventAck.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioEventAck)
    }
  }

  object PortfolioEventAck : Adapter<PortfolioEventAckMutation.PortfolioEventAck> {
    val RESPONSE_NAMES: List<String> = listOf("acked")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioEventAckMutation.PortfolioEventAck {
      var _acked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter has no nullable() wrapper here, so the value is read as a plain JSON
          // boolean.
          0 -> _acked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"acked": true} gives acked = true, while {} leaves _acked null, and decoding stops with
      // the exception built by missingField.
      if (_acked == null) {
          throw ComposeGraphqlHelpers.missingField(reader, "acked")
      }
      return PortfolioEventAckMutation.PortfolioEventAck(
        acked = _acked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioEventAckMutation.PortfolioEventAck,
    ) {
      writer.name("acked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.acked)
    }
  }
}
