/*
 * Converts one holding fragment between JSON and the HoldingFragment data class. fromJson maps
 * each key to an index in FIELD_NAMES via reader.selectName and collects values in local nullable
 * vars. It then builds the data class, or fails through ComposeGraphqlHelpers.throwMissingField
 * for any required field that was never read. toJson writes the fourteen fields back in the same
 * order. Only assetDescription, realizedProfitLoss and realizedProfitLossPercent use Nullable
 * adapters, in both directions.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object HoldingFragmentImpl_ResponseAdapter {
  object HoldingFragment: Adapter<com.jalbeVo.fragment.HoldingFragment> {
    /**
     * Index order must match the when branches; for example, "quantity" is index 9 and
     * "portfolioKey" is index 11. Moving a name without renumbering would put its value into the
     * wrong field.
     */
    val FIELD_NAMES: List<String> = listOf("symbol", "name", "pictureUrl", "currentPrice",
        "assetDescription", "assetKey", "percentOfPortfolio", "unrealizedProfitLoss",
        "unrealizedProfitLossPercent", "quantity", "marketValue", "portfolioKey",
        "realizedProfitLoss", "realizedProfitLossPercent")

    /**
     * Reads the fields of an object the caller has already opened. There is no nested object here,
     * so every value comes from a scalar adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.HoldingFragment {
      // Every var starts as null. A key seen twice keeps its last value, and a key absent from the
      // response leaves its var null for the checks after the loop.
      var symbol: String? = null
      var name: String? = null
      var pictureUrl: String? = null
      var currentPrice: Double? = null
      var assetDescription: String? = null
      var assetKey: Int? = null
      var percentOfPortfolio: Double? = null
      var unrealizedProfitLoss: Double? = null
      var unrealizedProfitLossPercent: Double? = null
      var quantity: Double? = null
      var marketValue: Double? = null
      var portfolioKey: Int? = null
      var realizedProfitLoss: Double? = null
      var realizedProfitLossPercent: Double? = null
      // The loop ends at the first selectName result that is not one of the fourteen indices.
      while (true) {
        when (reader.selectName(HoldingFragment.FIELD_NAMES)) {
          0 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> currentPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> assetDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> assetKey = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> percentOfPortfolio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> unrealizedProfitLoss = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> unrealizedProfitLossPercent =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> marketValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> realizedProfitLoss = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> realizedProfitLossPercent = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The eleven required fields each go through an elvis throw, checked in argument order. A
      // response missing both name and marketValue therefore reports name. A response with every
      // required key but no assetDescription builds a HoldingFragment whose assetDescription is
      // null.
      return com.jalbeVo.fragment.HoldingFragment(
        symbol = symbol ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "symbol"),
        name = name ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "name"),
        pictureUrl = pictureUrl ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "pictureUrl"),
        currentPrice = currentPrice ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "currentPrice"),
        assetDescription = assetDescription,
        assetKey = assetKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "assetKey"),
        percentOfPortfolio = percentOfPortfolio ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "percentOfPortfolio"),
        unrealizedProfitLoss = unrealizedProfitLoss ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "unrealizedProfitLoss"),
        unrealizedProfitLossPercent = unrealizedProfitLossPercent ?: throw ComposeGraphqlHelpers.throwMissingField(
            reader, "unrealizedProfitLossPercent"),
        quantity = quantity ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "quantity"),
        marketValue = marketValue ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "marketValue"),
        portfolioKey = portfolioKey ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioKey"),
        realizedProfitLoss = realizedProfitLoss,
        realizedProfitLossPercent = realizedProfitLossPercent
      )
    }

    /**
     * Writes the fourteen name/value pairs without opening or closing an object, so the caller
     * must wrap the call, as obj() does for nested adapters. Nullable fields are written as
     * explicit JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.HoldingFragment) {
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pictureUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)

      writer.name("currentPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentPrice)

      writer.name("assetDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetDescription)

      writer.name("assetKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.assetKey)

      writer.name("percentOfPortfolio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentOfPortfolio)

      writer.name("unrealizedProfitLoss")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.unrealizedProfitLoss)

      writer.name("unrealizedProfitLossPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.unrealizedProfitLossPercent)

      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("marketValue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.marketValue)

      writer.name("portfolioKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)

      // Like assetDescription, these two fields go through NullableDoubleAdapter, so a null profit
      // or loss is written and read back as null.
      writer.name("realizedProfitLoss")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.realizedProfitLoss)

      writer.name("realizedProfitLossPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.realizedProfitLossPercent)
    }
  }
}
