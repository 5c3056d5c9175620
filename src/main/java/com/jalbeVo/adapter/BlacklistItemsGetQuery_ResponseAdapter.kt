/*
 * Converts the blacklist query response between JSON and Kotlin objects through nested Data,
 * UserBlacklistGet and UserAsset adapters. The root field, the userAssets list and that list's
 * elements are all nullable, so absent or null values pass through as null instead of failing.
 * Each UserAsset is read twice: first for __typename, then, after a rewind, by the fragment
 * adapter for its own fields. This works because the element adapter is built with obj(true).
 * Writing mirrors this by emitting __typename and then the fragment's fields into the same object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.BlacklistItemsGetQuery
import com.jalbeVo.fragment.UserAssetFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object BlacklistItemsGetQuery_ResponseAdapter {
  public object Data : Adapter<BlacklistItemsGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userBlacklistGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlacklistItemsGetQuery.Data {
      var _userBlacklistGet: BlacklistItemsGetQuery.UserBlacklistGet? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userBlacklistGet = UserBlacklistGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // There is no missing-field check here, so an absent or null userBlacklistGet yields a Data
      // whose field is null instead of an error.
      return BlacklistItemsGetQuery.Data(
        userBlacklistGet = _userBlacklistGet,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlacklistItemsGetQuery.Data,
    ) {
      writer.name("userBlacklistGet")
      UserBlacklistGet.obj().nullable().toJson(writer, customScalarAdapters, value.userBlacklistGet)
    }
  }

  public object UserBlacklistGet : Adapter<BlacklistItemsGetQuery.UserBlacklistGet> {
    public val RESPONSE_NAMES: List<String> = listOf("userAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlacklistItemsGetQuery.UserBlacklistGet {
      var _userAssets: List<BlacklistItemsGetQuery.UserAsset?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj(true) buffers each element object, the
          // inner nullable allows null elements, list reads the array, and the outer nullable
          // allows a null array. For example, [null, {...}] gives a two-item list whose first item
          // is null.
          0 -> _userAssets = UserAsset.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return BlacklistItemsGetQuery.UserBlacklistGet(
        userAssets = _userAssets,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlacklistItemsGetQuery.UserBlacklistGet,
    ) {
      writer.name("userAssets")
      UserAsset.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAssets)
    }
  }

  public object UserAsset : Adapter<BlacklistItemsGetQuery.UserAsset> {
    /**
     * Only __typename is listed because the object's other fields are left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlacklistItemsGetQuery.UserAsset {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Parsing starts again from the object's first key, which works only because
      // UserBlacklistGet builds this adapter with obj(true).
      val _userAssetFragment =
          UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment has been parsed, so a fragment failure
      // surfaces before a missing __typename does.
      return BlacklistItemsGetQuery.UserAsset(
        __typename = __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        userAssetFragment = _userAssetFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlacklistItemsGetQuery.UserAsset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name precedes this call, so the fragment's fields go into the same JSON object as
      // __typename.
      UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.toJson(writer,
          customScalarAdapters, value.userAssetFragment)
    }
  }
}
