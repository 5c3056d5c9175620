/*
 * Converts a user-asset fragment between JSON and UserAssetFragment. The outer adapter collects
 * three optional fields by name. Its asset field goes through the Asset adapter, which takes
 * __typename, rewinds the reader and passes the whole object to the asset fields adapter. Writing
 * emits the same names and places the asset fields after __typename.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UserAssetFragmentImpl_ResponseAdapter {
  public object UserAssetFragment : Adapter<com.jalbeVo.fragment.UserAssetFragment> {
    /**
     * The list position of each name is its branch number in fromJson's when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userKey", "assetKey", "asset")

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserAssetFragment {
      var userKey: Int? = null
      var assetKey: Int? = null
      var asset: com.jalbeVo.fragment.UserAssetFragment.Asset? = null
      while(true) {
        // Any name not matched here ends the loop, and since all three fields are nullable, an
        // empty object yields UserAssetFragment(null, null, null) with no exception.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Asset adapter can rewind within it.
          2 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserAssetFragment(
        userKey = userKey,
        assetKey = assetKey,
        asset = asset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserAssetFragment,
    ) {
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
      writer.name("asset")
      Asset.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.asset)
    }
  }

  /**
   * It needs a buffered reader, as obj(true) supplies, since fromJson rewinds to the start of the
   * asset object.
   */
  public object Asset : Adapter<com.jalbeVo.fragment.UserAssetFragment.Asset> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserAssetFragment.Asset {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object again.
      reader.rewind()
      // After the rewind, the asset fields adapter reads the entire asset object from its start.
      val assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required even though asset itself may be null in the parent, so an asset
      // object that is present but lacks it throws.
      return com.jalbeVo.fragment.UserAssetFragment.Asset(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        assetFields = assetFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserAssetFragment.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // It writes the asset fields into the object that already holds __typename, with no
      // beginObject call here.
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer, customScalarAdapters,
          value.assetFields)
    }
  }
}
