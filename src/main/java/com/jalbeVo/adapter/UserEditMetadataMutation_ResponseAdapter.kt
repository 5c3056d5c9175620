/*
 * Converts the response of the user edit metadata mutation between JSON and Kotlin classes,
 * nesting Data, then UserEditMetadata, then User. User reads its object twice. The first pass
 * picks out __typename. Then the reader is rewound and the whole object goes to the
 * UserFragmentImpl fragment adapter. For that rewind to work, UserEditMetadata reads the user
 * object through obj(true). When writing, the fragment's fields go into the same JSON object right
 * after __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserEditMetadataMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UserEditMetadataMutation_ResponseAdapter {
  public object Data : Adapter<UserEditMetadataMutation.Data> {
    /**
     * The index of each name here is the branch number used in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userEditMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserEditMetadataMutation.Data {
      var userEditMetadata: UserEditMetadataMutation.UserEditMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces, and nullable() lets a JSON null give a null userEditMetadata.
          0 -> userEditMetadata = UserEditMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserEditMetadataMutation.Data(
        userEditMetadata = userEditMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEditMetadataMutation.Data
    ): Unit {
      writer.name("userEditMetadata")
      UserEditMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.userEditMetadata)
    }
  }

  public object UserEditMetadata : Adapter<UserEditMetadataMutation.UserEditMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserEditMetadataMutation.UserEditMetadata {
      var user: UserEditMetadataMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object, so the rewind in User below can read it again from
          // its start.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserEditMetadataMutation.UserEditMetadata(
        user = user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEditMetadataMutation.UserEditMetadata
    ): Unit {
      writer.name("user")
      // Uses the same obj(true) wrapper as fromJson, keeping both directions symmetric.
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserEditMetadataMutation.User> {
    /**
     * Only __typename is picked out on the first pass. Any other fields are left for the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserEditMetadataMutation.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this buffered object, so the fragment adapter sees every field,
      // including __typename.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return UserEditMetadataMutation.User(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEditMetadataMutation.User
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields sit in the same object as __typename
      // rather than under a nested key.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
