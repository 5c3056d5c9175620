/*
 * Converts the JSON response of GetBasicUserInfoQuery to and from its Kotlin model. Data reads the
 * top-level whoami object through Whoami. Whoami pulls __typename and the subscription flag by
 * name, then rewinds the reader and hands the same object to the user fragment adapter. Writing
 * mirrors reading: Data names whoami and delegates, and Whoami writes its two fields followed by
 * the fragment's fields into the same object.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GetBasicUserInfoQuery
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetBasicUserInfoQuery_ResponseAdapter {
  object Data : Adapter<GetBasicUserInfoQuery.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and each when branch below
     * is keyed to that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("whoami",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicUserInfoQuery.Data {
      var _whoami: GetBasicUserInfoQuery.Whoami? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Whoami.fromJson can rewind it, and a JSON null
          // yields a null whoami.
          0 -> _whoami = Whoami.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBasicUserInfoQuery.Data(
        whoami = _whoami
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicUserInfoQuery.Data) {
      writer.name("whoami")
      Whoami.obj(true).nullable().toJson(writer, customScalarAdapters, value.whoami)
    }
  }

  object Whoami : Adapter<GetBasicUserInfoQuery.Whoami> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "hasActiveSubscriptionFromMaster",)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicUserInfoQuery.Whoami {
      var _typename: String? = null
      var _hasActiveSubscriptionFromMaster: Boolean? = null
      // The loop runs until selectName gives a result other than 0 or 1, which ends reading this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasActiveSubscriptionFromMaster = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val _fragment_userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(
        reader, customScalarAdapters
      )
      // __typename is required, so a missing one throws, but the flag may stay null:
      // {"__typename":"User"} gives a null hasActiveSubscriptionFromMaster.
      return GetBasicUserInfoQuery.Whoami(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        hasActiveSubscriptionFromMaster = _hasActiveSubscriptionFromMaster,
        userFragment = _fragment_userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicUserInfoQuery.Whoami) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasActiveSubscriptionFromMaster")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscriptionFromMaster)

      // No name is written first, because the fragment's fields go into the same object as the two
      // fields above.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
