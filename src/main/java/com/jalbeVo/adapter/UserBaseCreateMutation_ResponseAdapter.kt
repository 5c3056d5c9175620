/*
 * Converts the user base create mutation response between JSON and the UserBaseCreateMutation data
 * classes. Reading starts at Data, which hands the userBaseCreate object to UserBaseCreate, which
 * in turn hands user, auth and error to their own adapters. User also passes the object to the
 * user fragment adapter after rewinding the buffered reader. Each fromJson keeps local vars and
 * loops on selectName until the result is not a known index, then builds the class. Each toJson
 * writes the same names through the same adapters, so both directions must stay in step with
 * RESPONSE_NAMES.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserBaseCreateMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * an adapter translating the GraphQL type selections to data classes reader/writer
 */
public object UserBaseCreateMutation_ResponseAdapter {
  public object Data : Adapter<UserBaseCreateMutation.Data> {
    /**
     * The position of each name in this list is the number matched by the when branches in
     * fromJson, so adding or reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userBaseCreate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserBaseCreateMutation.Data {
      var _userBaseCreate: UserBaseCreateMutation.UserBaseCreate? = null

      while(true) {
        // A key absent from the response leaves _userBaseCreate null, which gives the same Data as
        // an explicit JSON null.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _userBaseCreate =
              UserBaseCreateMutation_ResponseAdapter.UserBaseCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserBaseCreateMutation.Data(
        userBaseCreate = _userBaseCreate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserBaseCreateMutation.Data,
    ) {
      writer.name("userBaseCreate")
      // nullable() writes a JSON null for a null field, so the userBaseCreate key is written
      // either way.
      UserBaseCreateMutation_ResponseAdapter.UserBaseCreate.obj().nullable().toJson(writer, customScalarAdapters, value.userBaseCreate)
    }
  }

  public object UserBaseCreate : Adapter<UserBaseCreateMutation.UserBaseCreate> {
    /**
     * All three parts are optional, so a response with only an error object yields user = null and
     * auth = null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user", "auth", "error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserBaseCreateMutation.UserBaseCreate {
      var _user: UserBaseCreateMutation.User? = null
      var _auth: UserBaseCreateMutation.Auth? = null
      var _error: UserBaseCreateMutation.Error? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form, which User.fromJson needs because it rewinds the
          // reader to read the object a second time.
          0 -> _user = UserBaseCreateMutation_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _auth = UserBaseCreateMutation_ResponseAdapter.Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _error = UserBaseCreateMutation_ResponseAdapter.Error.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserBaseCreateMutation.UserBaseCreate(
        user = _user,
        auth = _auth,
        error = _error
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserBaseCreateMutation.UserBaseCreate,
    ) {
      // Fields are written in this fixed order, whatever order they were read in.
      writer.name("user")
      UserBaseCreateMutation_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("auth")
      UserBaseCreateMutation_ResponseAdapter.Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
      writer.name("error")
      UserBaseCreateMutation_ResponseAdapter.Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object User : Adapter<UserBaseCreateMutation.User> {
    /**
     * Only __typename is read in the first pass, and the other fields are left for the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserBaseCreateMutation.User {
      var _typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the fragment fields
      reader.rewind()
      val __typename = _typename

      // The fragment parse runs before the __typename check, so an exception from the fragment
      // adapter surfaces ahead of a missing-__typename error.
      val _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      return UserBaseCreateMutation.User(
        typename = __typename,
        userFragment = _userFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserBaseCreateMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before this call, so the fragment adapter's output goes straight into
      // the current object beside __typename.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  public object Auth : Adapter<UserBaseCreateMutation.Auth> {
    /**
     * Both fields are required: {"type": "a"} with no token ends the loop with _token null and
     * throws the missing-field error for token.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "token")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserBaseCreateMutation.Auth {
      var _type: String? = null
      var _token: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run after the loop, so the fields may arrive in any order. Type is checked
      // first, so if both are missing the error names type.
      if (_type == null) throw ComposeGraphqlHelpers.throwMissingField(reader, "type")
      if (_token == null) throw ComposeGraphqlHelpers.throwMissingField(reader, "token")
      return UserBaseCreateMutation.Auth(
        type = _type,
        token = _token
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserBaseCreateMutation.Auth,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  public object Error : Adapter<UserBaseCreateMutation.Error> {
    /**
     * message is read with the nullable string adapter, so an Error with a null or absent message
     * is valid.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserBaseCreateMutation.Error {
      var _message: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserBaseCreateMutation.Error(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserBaseCreateMutation.Error,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
