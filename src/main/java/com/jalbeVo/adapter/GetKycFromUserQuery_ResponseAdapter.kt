/*
 * Maps the JSON response of GetKycFromUserQuery to and from its model, three levels deep. Data
 * reads an optional whoami through Whoami, which collects userKey and an optional kycInfo. KycInfo
 * reads __typename, rewinds, and lets the KYC fragment adapter read the same object again. Only
 * KycInfo is wrapped with obj(true), because it is the only level here that rewinds its reader.
 * Writing follows the same nesting, with the fragment's fields written inside the kycInfo object
 * after __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GetKycFromUserQuery
import com.jalbeVo.fragment.KycFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetKycFromUserQuery_ResponseAdapter {
  object Data : Adapter<GetKycFromUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("whoami",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFromUserQuery.Data {
      var _whoami: GetKycFromUserQuery.Whoami? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough at this level, since Whoami.fromJson never rewinds.
          0 -> _whoami = Whoami.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetKycFromUserQuery.Data(
        whoami = _whoami
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFromUserQuery.Data) {
      writer.name("whoami")
      Whoami.obj().nullable().toJson(writer, customScalarAdapters, value.whoami)
    }
  }

  object Whoami : Adapter<GetKycFromUserQuery.Whoami> {
    /**
     * selectName returns 0 for userKey and 1 for kycInfo, and both are optional, so Whoami itself
     * has no missingField check.
     */
    val RESPONSE_NAMES: List<String> = listOf("userKey", "kycInfo",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFromUserQuery.Whoami {
      var _userKey: Int? = null
      var _kycInfo: GetKycFromUserQuery.KycInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffering lets KycInfo.fromJson call rewind on its object, and a JSON null for kycInfo
          // yields null without reaching the fragment adapter.
          1 -> _kycInfo = KycInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetKycFromUserQuery.Whoami(
        userKey = _userKey,
        kycInfo = _kycInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFromUserQuery.Whoami) {
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)

      writer.name("kycInfo")
      KycInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.kycInfo)
    }
  }

  object KycInfo : Adapter<GetKycFromUserQuery.KycInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetKycFromUserQuery.KycInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val _fragment_kycFragment = KycFragmentImpl_ResponseAdapter.KycFragment.fromJson(
        reader, customScalarAdapters
      )
      // An object lacking __typename throws here, even after the fragment adapter has already read
      // the whole object.
      return GetKycFromUserQuery.KycInfo(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        kycFragment = _fragment_kycFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetKycFromUserQuery.KycInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is written without a name, so the fragment's fields share the kycInfo object with
      // __typename.
      KycFragmentImpl_ResponseAdapter.KycFragment.toJson(writer, customScalarAdapters, value.kycFragment)
    }
  }
}
