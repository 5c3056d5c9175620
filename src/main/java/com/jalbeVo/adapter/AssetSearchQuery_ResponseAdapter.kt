/*
 * Converts an asset search response between JSON and the AssetSearchQuery model classes, with one
 * adapter object for each nesting level. Reading goes top-down: Data reads assetSearch with
 * AssetSearch, and AssetSearch reads the assets array with Asset. Asset reads __typename and
 * userAsset, using UserAsset for userAsset, then rewinds the same object so the AssetFields
 * fragment adapter can read its own fields. Writing follows the same order. Each adapter matches
 * JSON keys by their position in RESPONSE_NAMES, so that list must stay in step with the when
 * branches.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AssetSearchQuery
import com.jalbeVo.fragment.AssetFieldsImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object AssetSearchQuery_ResponseAdapter {
  public object Data : Adapter<AssetSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("assetSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetSearchQuery.Data {
      var _assetSearch: AssetSearchQuery.AssetSearch? = null
      // Loops until selectName returns an index that no branch handles. If the assetSearch key is
      // missing, the value stays null and no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object, and nullable() turns a JSON null into a
          // Kotlin null.
          0 -> _assetSearch = AssetSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AssetSearchQuery.Data(
        assetSearch = _assetSearch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetSearchQuery.Data,
    ) {
      writer.name("assetSearch")
      AssetSearch.obj().nullable().toJson(writer, customScalarAdapters, value.assetSearch)
    }
  }

  public object AssetSearch : Adapter<AssetSearchQuery.AssetSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("assets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetSearchQuery.AssetSearch {
      var _assets: List<AssetSearchQuery.Asset?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows the whole array to be null, and the inner one allows each
          // element to be null. obj(true) buffers each element because Asset.fromJson rewinds the
          // reader to read that element a second time.
          0 -> _assets = Asset.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AssetSearchQuery.AssetSearch(
        assets = _assets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetSearchQuery.AssetSearch,
    ) {
      writer.name("assets")
      Asset.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  public object Asset : Adapter<AssetSearchQuery.Asset> {
    /**
     * Index 0 is __typename and index 1 is userAsset, matching the when branches below. Reordering
     * one without the other mixes up the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "userAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetSearchQuery.Asset {
      var _typename: String? = null
      var _userAsset: AssetSearchQuery.UserAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userAsset = UserAsset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      val __userAsset = _userAsset
      // Goes back to the first key of the buffered object, so the fragment adapter sees every key
      // from the start, including the two already read above.
      reader.rewind()
      val _assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment read. An error thrown by the fragment adapter
      // therefore surfaces before a missing __typename does.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return AssetSearchQuery.Asset(
        __typename = __typename,
        userAsset = __userAsset,
        assetFields = _assetFields

      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetSearchQuery.Asset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userAsset")
      UserAsset.obj().nullable().toJson(writer, customScalarAdapters, value.userAsset)
      // The fragment's fields get no key of their own, so they are written into the same JSON
      // object as __typename and userAsset.
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer, customScalarAdapters, value.assetFields)
    }
  }

  public object UserAsset : Adapter<AssetSearchQuery.UserAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("blacklistedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AssetSearchQuery.UserAsset {
      var _blacklistedAt: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // blacklistedAt stays null when the key is absent or the value is JSON null. Otherwise
          // KotlinInstantAdapter turns the scalar into an Instant.
          0 -> _blacklistedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AssetSearchQuery.UserAsset(
        blacklistedAt = _blacklistedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AssetSearchQuery.UserAsset,
    ) {
      writer.name("blacklistedAt")
      // A null blacklistedAt is written as a JSON null under its key, not left out.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.blacklistedAt)
    }
  }
}
