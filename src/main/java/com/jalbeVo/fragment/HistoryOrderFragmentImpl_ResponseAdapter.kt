/*
 * Converts one order-history GraphQL fragment, including its nested asset object, between JSON and
 * Kotlin objects. Each fromJson matches every key against its FIELD_NAMES list with
 * reader.selectName, keeps the value in a local var, and builds the data class when the keys run
 * out. toJson writes the same fields back in list order. Required fields that never arrived end
 * parsing with the exception from ComposeGraphqlHelpers.throwMissingField.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE
import com.jalbeVo.type.adapter.AUTO_PILOT_ORDER_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter
import com.jalbeVo.type.adapter.ORDER_STATE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object HistoryOrderFragmentImpl_ResponseAdapter {
  object Asset: Adapter<com.jalbeVo.fragment.HistoryOrderFragment.Asset> {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches below: 0 is assetKey and 1 is pictureUrl.
     */
    val FIELD_NAMES: List<String> = listOf("assetKey", "pictureUrl")

    /**
     * Both fields are optional, so a missing key leaves its value null and never raises an error.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.HistoryOrderFragment.Asset {
      var assetKey: Int? = null
      var pictureUrl: String? = null
      // If a key appears twice, the later value replaces the earlier one. Any selectName result
      // other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(Asset.FIELD_NAMES)) {
          0 -> assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"assetKey": 7} matches index 0 and then reaches the end, which gives
      // Asset(assetKey = 7, pictureUrl = null).
      return com.jalbeVo.fragment.HistoryOrderFragment.Asset(
        assetKey = assetKey,
        pictureUrl = pictureUrl
      )
    }

    /**
     * This writes only the name/value pairs. The caller must open and close the enclosing object,
     * as the obj() wrapper does in the outer toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.HistoryOrderFragment.Asset) {
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)

      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
  }

  /**
   * Of the twelve order fields, seven are required and five (quantity, orderState, fullfilledAt,
   * transactionAmount, failureReason) may be null.
   */
  object HistoryOrderFragment: Adapter<com.jalbeVo.fragment.HistoryOrderFragment> {
    /**
     * Index order drives the when in fromJson. For example, "averagePrice" yields 5, which is
     * routed to DoubleAdapter. Reordering this list without renumbering the branches would store
     * values in the wrong variables.
     */
    val FIELD_NAMES: List<String> = listOf("asset", "assetKey", "symbol", "orderSide", "quantity",
        "averagePrice", "orderState", "slavePortfolioKey", "orderStatus", "fullfilledAt",
        "transactionAmount", "failureReason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      com.jalbeVo.fragment.HistoryOrderFragment {
    var asset: com.jalbeVo.fragment.HistoryOrderFragment.Asset? = null
    var assetKey: Int? = null
    var symbol: String? = null
    var orderSide: ORDER_SIDE? = null
    var quantity: Double? = null
    var averagePrice: Double? = null
    var orderState: ORDER_STATE? = null
    var slavePortfolioKey: Int? = null
    var orderStatus: AUTO_PILOT_ORDER_STATUS? = null
    var fullfilledAt: Instant? = null
    var transactionAmount: Double? = null
    var failureReason: String? = null
    while (true) {
      when (reader.selectName(HistoryOrderFragment.FIELD_NAMES)) {
        // obj() wraps the Asset adapter so that the nested JSON object is opened before
        // Asset.fromJson reads its fields and closed afterward.
        0 -> asset = Asset.obj().fromJson(reader, customScalarAdapters)
        1 -> assetKey = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> orderSide = ORDER_SIDE_ResponseAdapter.fromJson(reader, customScalarAdapters)
        4 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> averagePrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // Only orderState wraps its enum adapter in nullable(). orderSide and orderStatus use
        // their adapters directly and are required.
        6 -> orderState =
            ORDER_STATE_ResponseAdapter.nullable()
                .fromJson(reader, customScalarAdapters)
        7 -> slavePortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> orderStatus = AUTO_PILOT_ORDER_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
        9 -> fullfilledAt = KotlinInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        10 -> transactionAmount = NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        11 -> failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are evaluated in the order written, so the first missing required field is the one
    // reported. For example, a response lacking both symbol and orderStatus fails on symbol.
    return com.jalbeVo.fragment.HistoryOrderFragment(
      asset = asset ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "asset"),
      assetKey = assetKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "assetKey"),
      symbol = symbol ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "symbol"),
      orderSide = orderSide ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "orderSide"),
      quantity = quantity,
      averagePrice = averagePrice ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "averagePrice"),
      orderState = orderState,
      slavePortfolioKey = slavePortfolioKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
          "slavePortfolioKey"),
      orderStatus = orderStatus ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "orderStatus"),
      fullfilledAt = fullfilledAt,
      transactionAmount = transactionAmount,
      failureReason = failureReason
    )
  }

  /**
   * All twelve fields are emitted in FIELD_NAMES order. The five optional ones are written as
   * explicit JSON nulls, not omitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.HistoryOrderFragment) {
    writer.name("asset")
    Asset.obj().toJson(writer, customScalarAdapters, value.asset)

    writer.name("assetKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.assetKey)

    writer.name("symbol")
    StringAdapter.toJson(writer, customScalarAdapters, value.symbol)

    writer.name("orderSide")
    ORDER_SIDE_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderSide)

    writer.name("quantity")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

    writer.name("averagePrice")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.averagePrice)

    writer.name("orderState")
    ORDER_STATE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.orderState)

    writer.name("slavePortfolioKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.slavePortfolioKey)

    writer.name("orderStatus")
    AUTO_PILOT_ORDER_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderStatus)

    writer.name("fullfilledAt")
    KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.fullfilledAt)

    writer.name("transactionAmount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.transactionAmount)

    writer.name("failureReason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
  }
}
}
