/*
 * Converts the MFAContactVerifyMutation response to and from Kotlin objects. Data reads an
 * optional MFAContactVerify object, which holds two optional children. The first, Auth, requires
 * both its type and token strings. The second, User, pairs __typename with a UserFragment parsed
 * from the same JSON object. User is read through a buffered obj(true) so its adapter can rewind
 * and let the fragment adapter read the object a second time. toJson mirrors fromJson field by
 * field, writing auth before user.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object MFAContactVerifyMutation_ResponseAdapter {

  object Data : Adapter<MFAContactVerifyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("MFAContactVerify")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MFAContactVerifyMutation.Data {
      var _mFAContactVerify: MFAContactVerifyMutation.MFAContactVerify? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mFAContactVerify = MFAContactVerify.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MFAContactVerifyMutation.Data(
        MFAContactVerify = _mFAContactVerify
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MFAContactVerifyMutation.Data) {
      writer.name("MFAContactVerify")
      MFAContactVerify.obj().nullable().toJson(writer, customScalarAdapters, value.MFAContactVerify)
    }
  }

  object MFAContactVerify : Adapter<MFAContactVerifyMutation.MFAContactVerify> {
    /**
     * The order of this list sets the indices: selectName returns 0 for auth and 1 for user,
     * matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("auth", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MFAContactVerifyMutation.MFAContactVerify {
      var _auth: MFAContactVerifyMutation.Auth? = null
      var _user: MFAContactVerifyMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both children are nullable, so the result can carry auth without user, user without
          // auth, or neither, all without an exception.
          0 -> _auth = Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the user object in memory, and User.fromJson relies on this buffer
          // to rewind.
          1 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MFAContactVerifyMutation.MFAContactVerify(
        auth = _auth,
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MFAContactVerifyMutation.MFAContactVerify) {
      writer.name("auth")
      Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Auth : Adapter<MFAContactVerifyMutation.Auth> {
    val RESPONSE_NAMES: List<String> = listOf("type", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MFAContactVerifyMutation.Auth {
      var _type: String? = null
      var _token: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in order, so when both strings are missing, the exception names type and
      // not token.
      if (_type == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "type")
      }
      if (_token == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "token")
      }
      return MFAContactVerifyMutation.Auth(
        type = _type,
        token = _token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MFAContactVerifyMutation.Auth) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object User : Adapter<MFAContactVerifyMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MFAContactVerifyMutation.User {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the buffered user object, so UserFragment can read all
      // its fields, including __typename, from the beginning.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment has been parsed, so a missing __typename throws only
      // once the fragment read has finished.
      if (_typename == null) {
        throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      }
      return MFAContactVerifyMutation.User(
        __typename = _typename,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MFAContactVerifyMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, directly after __typename.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
