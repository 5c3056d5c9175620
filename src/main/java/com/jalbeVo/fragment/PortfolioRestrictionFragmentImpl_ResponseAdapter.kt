/*
 * Converts PortfolioRestrictionFragment to and from Apollo JSON. Reading loops over names and
 * stores each value in a local chosen by its index in RESPONSE_NAMES. Every top-level field is
 * nullable, so none is required and an empty object yields all nulls. The asset object is
 * buffered, read once for __typename, then rewound and read again whole by
 * AssetFieldsImpl_ResponseAdapter. Writing emits every field in list order, nulls included.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object PortfolioRestrictionFragmentImpl_ResponseAdapter {
  object PortfolioRestrictionFragment : Adapter<com.jalbeVo.fragment.PortfolioRestrictionFragment> {
    /**
     * Positions here are the indices matched in the when of fromJson: 0 is portfolioRestrictionKey
     * and 6 is asset. Inserting a name means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "portfolioRestrictionKey",
      "portfolioKey",
      "restrictionType",
      "reason",
      "resolution",
      "assetKey",
      "asset"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioRestrictionFragment {
      var _portfolioRestrictionKey: Int? = null
      var _portfolioKey: Int? = null
      var _restrictionType: String? = null
      var _reason: String? = null
      var _resolution: String? = null
      var _assetKey: Int? = null
      var _asset: com.jalbeVo.fragment.PortfolioRestrictionFragment.Asset? = null
      // A repeated key overwrites the earlier value, and any result outside 0–6 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioRestrictionKey = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _restrictionType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _resolution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Asset resolves to the sibling adapter object. obj(true) buffers the object so its
          // adapter can rewind and read it twice, and nullable() maps a JSON null to a null asset.
          6 -> _asset = Asset.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field check: a key that never appeared stays null, so {"reason": "x"}
      // gives a restriction with only reason set.
      return com.jalbeVo.fragment.PortfolioRestrictionFragment(
        portfolioRestrictionKey = _portfolioRestrictionKey,
        portfolioKey = _portfolioKey,
        restrictionType = _restrictionType,
        reason = _reason,
        resolution = _resolution,
        assetKey = _assetKey,
        asset = _asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioRestrictionFragment
    ) {
      // Every name is written even when its value is null, so the output always has all seven
      // keys.
      writer.name("portfolioRestrictionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.portfolioRestrictionKey)
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("restrictionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.restrictionType)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("resolution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.asset)
    }
  }

  object Asset : Adapter<com.jalbeVo.fragment.PortfolioRestrictionFragment.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.PortfolioRestrictionFragment.Asset {
      var __typename: String? = null
      // Reads __typename while it is the matched name, keeping the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Goes back to the start of the asset object so AssetFields reads all of its fields,
      // __typename included.
      reader.rewind()
      val assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader,
          customScalarAdapters)
      // A missing __typename fails only after the AssetFields read, so an error raised inside that
      // read comes first.
      return com.jalbeVo.fragment.PortfolioRestrictionFragment.Asset(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        assetFields = assetFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.PortfolioRestrictionFragment.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The caller's obj() wrapper opens and closes the object, and AssetFields writes its fields
      // into it after __typename.
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer, customScalarAdapters,
          value.assetFields)
    }
  }
}
