/*
 * Converts the UserAssetsUpdateMutation response between JSON and Kotlin. The path runs from Data
 * to UserAssetsUpdate, then through a nullable list of nullable UserAsset entries, then into each
 * entry's Asset. UserAsset reads three optional fields, assetKey, blacklistedAt and asset. Asset
 * reads __typename, rewinds, and hands the same object to the AssetFields fragment adapter, so
 * UserAsset wraps it in a buffered obj(true). Only __typename is required anywhere on this path.
 * Every other field becomes null when absent or JSON null.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserAssetsUpdateMutation
import com.jalbeVo.fragment.AssetFieldsImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object UserAssetsUpdateMutation_ResponseAdapter {
  public object Data : Adapter<UserAssetsUpdateMutation.Data> {
    public val RESPONSE_NAMES = listOf<String>("userAssetsUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAssetsUpdateMutation.Data {
      var _userAssetsUpdate: UserAssetsUpdateMutation.UserAssetsUpdate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userAssetsUpdate =
              UserAssetsUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAssetsUpdateMutation.Data(
        userAssetsUpdate = _userAssetsUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAssetsUpdateMutation.Data
    ) {
      writer.name("userAssetsUpdate")
      UserAssetsUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.userAssetsUpdate)
    }
  }

  public object UserAssetsUpdate : Adapter<UserAssetsUpdateMutation.UserAssetsUpdate> {
    public val RESPONSE_NAMES = listOf<String>("userAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAssetsUpdateMutation.UserAssetsUpdate {
      var _userAssets: List<UserAssetsUpdateMutation.UserAsset?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullability applies at two levels. The list itself may be null, and each element may
          // be null. For example, [null, {"assetKey": 3}] gives a two-item list: null first, then
          // a UserAsset with assetKey 3 and null blacklistedAt and asset.
          0 -> _userAssets =
              UserAsset.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAssetsUpdateMutation.UserAssetsUpdate(
        userAssets = _userAssets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAssetsUpdateMutation.UserAssetsUpdate
    ) {
      writer.name("userAssets")
      UserAsset.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAssets)
    }
  }

  public object UserAsset : Adapter<UserAssetsUpdateMutation.UserAsset> {
    /**
     * Indexes 0, 1 and 2 in the loop below follow this order. Fields may still arrive in any order
     * in the JSON.
     */
    public val RESPONSE_NAMES = listOf<String>("assetKey", "blacklistedAt", "asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAssetsUpdateMutation.UserAsset {
      var _assetKey: kotlin.Int? = null
      var _blacklistedAt: Instant? = null
      var _asset: UserAssetsUpdateMutation.Asset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter turns a JSON null into a null Int rather than failing.
          0 -> _assetKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // KotlinInstantAdapter handles the conversion of the scalar to an Instant, and
          // nullable() lets JSON null through as null.
          1 -> _blacklistedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Only asset needs obj(true), because Asset.fromJson rewinds its reader. assetKey and
          // blacklistedAt are scalars, and UserAsset itself is wrapped with a plain obj().
          2 -> _asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAssetsUpdateMutation.UserAsset(
        assetKey = _assetKey,
        blacklistedAt = _blacklistedAt,
        asset = _asset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAssetsUpdateMutation.UserAsset
    ) {
      writer.name("assetKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.assetKey)
      writer.name("blacklistedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.blacklistedAt)
      writer.name("asset")
      Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
    }
  }

  public object Asset : Adapter<UserAssetsUpdateMutation.Asset> {
    public val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAssetsUpdateMutation.Asset {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the first field of the buffered asset object so AssetFields reads all of it,
      // not just what follows __typename.
      reader.rewind()
      val _assetFields = AssetFieldsImpl_ResponseAdapter.AssetFields.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws the exception returned by ComposeGraphqlHelpers.missingField,
      // and no Asset is created.
      return UserAssetsUpdateMutation.Asset(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        assetFields = _assetFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserAssetsUpdateMutation.Asset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // AssetFields adds its fields to the object already holding __typename. This mirrors the
      // single-object read in fromJson.
      AssetFieldsImpl_ResponseAdapter.AssetFields.toJson(writer, customScalarAdapters, value.assetFields)
    }
  }
}
