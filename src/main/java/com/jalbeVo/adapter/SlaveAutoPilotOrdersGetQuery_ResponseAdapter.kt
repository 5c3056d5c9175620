/*
 * Converts the slaveAutoPilotOrdersGet query response between JSON and
 * SlaveAutoPilotOrdersGetQuery objects. Data reads a required array of order entries through
 * SlaveAutoPilotOrdersGet, and each entry reads its nested asset through Asset. Enums go through
 * the ORDER_SIDE, AUTO_PILOT_ORDER_STATUS and ORDER_STATE adapters, and fullfilledAt goes through
 * KotlinInstantAdapter. Required fields that are still null after reading throw the exception
 * built by ComposeGraphqlHelpers.missingFieldException, while nullable ones pass through as null.
 * Each toJson writes every field name followed by its value, in the order of RESPONSE_NAMES.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.SlaveAutoPilotOrdersGetQuery
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.adapter.AUTO_PILOT_ORDER_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter
import com.jalbeVo.type.adapter.ORDER_STATE_ResponseAdapter

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

import kotlin.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SlaveAutoPilotOrdersGetQuery_ResponseAdapter {
  object Data : Adapter<SlaveAutoPilotOrdersGetQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlaveAutoPilotOrdersGetQuery.Data {
      var _slaveAutoPilotOrdersGet: List<SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and obj() wraps each element so that every order entry is
          // read inside its own object.
          0 -> _slaveAutoPilotOrdersGet = SlaveAutoPilotOrdersGet.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent slaveAutoPilotOrdersGet key leaves the list null and throws, while an empty
      // array gives an empty list and succeeds.
      return SlaveAutoPilotOrdersGetQuery.Data(
        slaveAutoPilotOrdersGet = _slaveAutoPilotOrdersGet ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "slaveAutoPilotOrdersGet")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlaveAutoPilotOrdersGetQuery.Data) {
      writer.name("slaveAutoPilotOrdersGet")
      SlaveAutoPilotOrdersGet.obj().list().toJson(writer, customScalarAdapters, value.slaveAutoPilotOrdersGet)
    }

    private val RESPONSE_NAMES = listOf("slaveAutoPilotOrdersGet")
  }

  object SlaveAutoPilotOrdersGet : Adapter<SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet> {
    /**
     * Each of the ten locals starts null and is set only when its key is seen. For example,
     * "assetKey" is at index 6 in RESPONSE_NAMES, so branch 6 reads it with IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet {
      var _asset: SlaveAutoPilotOrdersGetQuery.Asset? = null
      var _symbol: String? = null
      var _orderSide: ORDER_SIDE? = null
      var _quantity: Double? = null
      var _averagePrice: Double? = null
      var _transactionAmount: Double? = null
      var _assetKey: Int? = null
      var _orderStatus: AUTO_PILOT_ORDER_STATUS? = null
      var _orderState: ORDER_STATE? = null
      var _fullfilledAt: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // asset uses obj() without nullable(), unlike orderState and fullfilledAt below, and the
          // constructor call later requires it to be non-null.
          0 -> _asset = Asset.obj().fromJson(reader, customScalarAdapters)
          1 -> _symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _orderSide = ORDER_SIDE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // quantity and transactionAmount use the nullable double adapter and are passed through
          // unchecked, while averagePrice uses DoubleAdapter and is required.
          3 -> _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _averagePrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _transactionAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _assetKey = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _orderStatus = AUTO_PILOT_ORDER_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // orderState and fullfilledAt get nullable() wrappers because their target fields accept
          // null, unlike orderSide and orderStatus.
          8 -> _orderState = ORDER_STATE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _fullfilledAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so this throws for the first of asset, symbol,
      // orderSide, averagePrice, assetKey or orderStatus that never appeared. For example, an
      // entry holding only symbol and asset fails on orderSide.
      return SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet(
        asset = _asset ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "asset"),
        symbol = _symbol ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "symbol"),
        orderSide = _orderSide ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "orderSide"),
        quantity = _quantity,
        averagePrice = _averagePrice ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "averagePrice"),
        transactionAmount = _transactionAmount,
        assetKey = _assetKey ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "assetKey"),
        orderStatus = _orderStatus ?: throw ComposeGraphqlHelpers.missingFieldException(reader, "orderStatus"),
        orderState = _orderState,
        fullfilledAt = _fullfilledAt
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, nulls included, with no begin or end object
     * calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlaveAutoPilotOrdersGetQuery.SlaveAutoPilotOrdersGet) {
      writer.name("asset")
      Asset.obj().toJson(writer, customScalarAdapters, value.asset)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("orderSide")
      ORDER_SIDE_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderSide)
      writer.name("quantity")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("averagePrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.averagePrice)
      writer.name("transactionAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.transactionAmount)
      writer.name("assetKey")
      // Writes the assetKey value, then the name of the next field
      ComposeGraphqlHelpers.writeValueThenName(value.assetKey, IntAdapter, writer, customScalarAdapters, "orderStatus")
      // The orderStatus key was passed to the helper on the line above, so only the value is
      // written here, with no writer.name call of its own.
      AUTO_PILOT_ORDER_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderStatus)
      writer.name("orderState")
      ORDER_STATE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.orderState)
      writer.name("fullfilledAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.fullfilledAt)
    }

    /**
     * Indices 0 to 9 line up with the when branches in fromJson, so inserting or reordering a name
     * would send keys to the wrong adapter.
     */
    private val RESPONSE_NAMES = listOf("asset", "symbol", "orderSide", "quantity", "averagePrice", "transactionAmount", "assetKey", "orderStatus", "orderState", "fullfilledAt")
  }

  object Asset : Adapter<SlaveAutoPilotOrdersGetQuery.Asset> {
    /**
     * All four asset fields are nullable, so no absent key throws here. An empty object yields an
     * Asset with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlaveAutoPilotOrdersGetQuery.Asset {
      var _symbol: String? = null
      var _name: String? = null
      var _assetKey: Int? = null
      var _pictureUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _symbol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlaveAutoPilotOrdersGetQuery.Asset(
        symbol = _symbol,
        name = _name,
        assetKey = _assetKey,
        pictureUrl = _pictureUrl
      )
    }

    /**
     * Writes symbol, name, assetKey and pictureUrl in that order, writing nulls as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlaveAutoPilotOrdersGetQuery.Asset) {
      writer.name("symbol")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }

    private val RESPONSE_NAMES = listOf("symbol", "name", "assetKey", "pictureUrl")
  }
}
