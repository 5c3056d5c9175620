/*
 * Decodes and encodes the JSON response of PortfolioDeleteMutation through three nested adapters.
 * Data reads portfolioDelete, PortfolioDelete reads portfolio, and Portfolio reads five scalar and
 * enum fields. Each fromJson loops on selectName, stores every matched field in a local and builds
 * the model once the loop breaks, and toJson writes the same names in the same order. No field
 * here is required, so an absent or null value at any level becomes null in the model instead of
 * raising an error. The enum fields go through the BROKER_NAME and CONNECTION_STATUS response
 * adapters, each wrapped in nullable().
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.PortfolioDeleteMutation
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.CONNECTION_STATUS_ResponseAdapter

object PortfolioDeleteMutation_ResponseAdapter {
  object Data : Adapter<PortfolioDeleteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioDelete")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioDeleteMutation.Data {
      var _portfolioDelete: PortfolioDeleteMutation.PortfolioDelete? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null "portfolioDelete" leaves Data.portfolioDelete null.
          0 -> _portfolioDelete = PortfolioDelete.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioDeleteMutation.Data(
        portfolioDelete = _portfolioDelete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioDeleteMutation.Data,
    ) {
      writer.name("portfolioDelete")
      PortfolioDelete.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioDelete)
    }
  }

  object PortfolioDelete : Adapter<PortfolioDeleteMutation.PortfolioDelete> {
    val RESPONSE_NAMES: List<String> = listOf("portfolio")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioDeleteMutation.PortfolioDelete {
      var _portfolio: PortfolioDeleteMutation.Portfolio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // One level down, an absent or null "portfolio" likewise gives PortfolioDelete(portfolio
          // = null).
          0 -> _portfolio = Portfolio.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PortfolioDeleteMutation.PortfolioDelete(
        portfolio = _portfolio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioDeleteMutation.PortfolioDelete,
    ) {
      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
    }
  }

  object Portfolio : Adapter<PortfolioDeleteMutation.Portfolio> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches 0 to 4
     * below must match it one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "portfolioName", "nickname", "brokerName", "connectionStatus")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PortfolioDeleteMutation.Portfolio {
      var _portfolioKey: Int? = null
      var _portfolioName: String? = null
      var _nickname: String? = null
      var _brokerName: BROKER_NAME? = null
      var _connectionStatus: CONNECTION_STATUS? = null
      // Fields may arrive in any order, and each branch simply overwrites its local, so a repeated
      // name keeps its last value. For example, {"nickname":"a","portfolioKey":7} gives
      // portfolioKey 7, nickname "a" and null for the other three.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _portfolioName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _connectionStatus = CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missing-field checks come before this constructor, since every property of Portfolio is
      // nullable.
      return PortfolioDeleteMutation.Portfolio(
        portfolioKey = _portfolioKey,
        portfolioName = _portfolioName,
        nickname = _nickname,
        brokerName = _brokerName,
        connectionStatus = _connectionStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PortfolioDeleteMutation.Portfolio,
    ) {
      // All five names are written even when their values are null, so the output always has the
      // same keys, in list order.
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("brokerName")
      // nullable() writes JSON null for a null enum and otherwise hands the value to the enum's
      // response adapter.
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.brokerName)
      writer.name("connectionStatus")
      CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.connectionStatus)
    }
  }
}
