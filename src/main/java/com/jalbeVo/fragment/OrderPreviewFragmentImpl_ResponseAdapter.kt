/*
 * Converts an order-preview response object to and from JSON, along with the asset object nested
 * inside it. The outer adapter matches each key against RESPONSE_NAMES and stores the value in a
 * local variable. Once the object has been read, it checks that every field except asset is
 * present. The asset is read through the inner Asset adapter, which is wrapped as a buffered
 * object so that Asset can rewind and let AssetFieldsImpl_ResponseAdapter read the same keys a
 * second time. Writing emits the keys in a fixed order, and the outer object braces are left to
 * the caller.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.POSITION_EFFECT
import com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter
import com.jalbeVo.type.adapter.POSITION_EFFECT_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object OrderPreviewFragmentImpl_ResponseAdapter {
  object Asset : Adapter<com.jalbeVo.fragment.OrderPreviewFragment.Asset> {
    /**
     * Reads only __typename first, then rewinds and passes the whole object to the AssetFields
     * adapter. A missing __typename is checked only after the asset fields have been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.OrderPreviewFragment.Asset {
      var __typename: String? = null
      // The loop ends as soon as selectName returns anything other than 0, the index of
      // "__typename".
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The asset fields are read again from the start of the object
      reader.rewind()
      val assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.OrderPreviewFragment.Asset(
        __typename = __typename,
        assetFields = assetFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.OrderPreviewFragment.Asset,
    ) {
      // No beginObject is written here; the obj wrapper opens and closes the object. __typename
      // and the asset fields therefore land in the same JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer, customScalarAdapters, value.assetFields)
    }

    /**
     * Holds a single name, so only index 0 counts as a match in the loop above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OrderPreviewFragment : Adapter<com.jalbeVo.fragment.OrderPreviewFragment> {
    /**
     * All nine values start out as null and are filled in whichever order the keys arrive. A
     * repeated key overwrites the earlier value. For example, with no "asset" key, asset stays
     * null and the result is still built; with no "price" key, missingField(reader, "price") is
     * thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.OrderPreviewFragment {
      var price: Double? = null
      var quantity: Double? = null
      var positionEffect: POSITION_EFFECT? = null
      var transactionAmount: Double? = null
      var orderSide: ORDER_SIDE? = null
      var allocationPercent: Double? = null
      var asset: com.jalbeVo.fragment.OrderPreviewFragment.Asset? = null
      var fractionalsAvailable: Boolean? = null
      var unrestrictedAllocationPercent: Double? = null
      while(true) {
        // Each branch index must match that name's position in RESPONSE_NAMES. Any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> positionEffect = com.jalbeVo.type.adapter.POSITION_EFFECT_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> transactionAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> orderSide = com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> allocationPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Asset is the only nullable field, so it gets the nullable() wrapper and is never
          // checked below.
          6 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> fractionalsAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> unrestrictedAllocationPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every non-asset field that is still null at this point throws the missingField error,
      // which names that field.
      return com.jalbeVo.fragment.OrderPreviewFragment(
        price = price ?: throw ComposeGraphqlHelpers.missingField(reader, "price"),
        quantity = quantity ?: throw ComposeGraphqlHelpers.missingField(reader, "quantity"),
        positionEffect = positionEffect ?: throw ComposeGraphqlHelpers.missingField(reader, "positionEffect"),
        transactionAmount = transactionAmount ?: throw ComposeGraphqlHelpers.missingField(reader, "transactionAmount"),
        orderSide = orderSide ?: throw ComposeGraphqlHelpers.missingField(reader, "orderSide"),
        allocationPercent = allocationPercent ?: throw ComposeGraphqlHelpers.missingField(reader, "allocationPercent"),
        asset = asset,
        fractionalsAvailable = fractionalsAvailable ?: throw ComposeGraphqlHelpers.missingField(reader, "fractionalsAvailable"),
        unrestrictedAllocationPercent = unrestrictedAllocationPercent ?: throw ComposeGraphqlHelpers.missingField(reader, "unrestrictedAllocationPercent")
      )
    }

    /**
     * Writes the nine keys in the same order as RESPONSE_NAMES. The asset key is always written,
     * even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.OrderPreviewFragment,
    ) {
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("positionEffect")
      // positionEffect is written as its raw string here, while it is read through
      // POSITION_EFFECT_ResponseAdapter. The two must agree on that string form for a value to
      // survive a round trip.
      writer.value(value.positionEffect.rawValue)
      writer.name("transactionAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.transactionAmount)
      writer.name("orderSide")
      com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderSide)
      writer.name("allocationPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.allocationPercent)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
      writer.name("fractionalsAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fractionalsAvailable)
      writer.name("unrestrictedAllocationPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.unrestrictedAllocationPercent)
    }

    /**
     * The position of each name gives the index handled in fromJson, so "asset" is 6. Reordering
     * this list without changing the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("price", "quantity", "positionEffect",
        "transactionAmount", "orderSide", "allocationPercent", "asset", "fractionalsAvailable",
        "unrestrictedAllocationPercent")
  }
}
