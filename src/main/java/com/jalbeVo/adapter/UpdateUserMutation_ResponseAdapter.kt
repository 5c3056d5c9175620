/*
 * Converts the UpdateUserMutation response between JSON and its Kotlin classes, level by level:
 * Data reads userEdit, UserEdit reads user, and User reads __typename and then the UserFragment
 * fields. User rewinds the reader to reach those fields, so UserEdit must pass it a buffered
 * reader through obj(true). toJson writes the same nesting, placing the fragment's fields beside
 * __typename.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UpdateUserMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UpdateUserMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserMutation.Data> {
    public val RESPONSE_NAMES = listOf<String>("userEdit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      var _userEdit: UpdateUserMutation.UserEdit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing userEdit key and a JSON null both give a null userEdit. The loop ends on any
          // selectName result other than 0.
          0 -> _userEdit = UserEdit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserMutation.Data(
        userEdit = _userEdit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.Data
    ) {
      writer.name("userEdit")
      UserEdit.obj().nullable().toJson(writer, customScalarAdapters, value.userEdit)
    }
  }

  public object UserEdit : Adapter<UpdateUserMutation.UserEdit> {
    public val RESPONSE_NAMES = listOf<String>("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UserEdit {
      var _user: UpdateUserMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because User.fromJson calls reader.rewind() to
          // read the object again for UserFragment. Unbuffered, that second pass would be
          // impossible.
          0 -> _user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserMutation.UserEdit(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.UserEdit
    ) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UpdateUserMutation.User> {
    public val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.User {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is read, this resets to the object's first field so UserFragment can
      // parse every field it needs from the same object.
      reader.rewind()
      val _userFragment =
          UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // A user object without __typename fails here with the exception from
      // ComposeGraphqlHelpers.missingField, even if the fragment read succeeded.
      return UpdateUserMutation.User(
        __typename = _typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        userFragment = _userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserMutation.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserFragment writes its fields into this same object rather than under a nested name, so
      // the output matches the flat shape fromJson expects.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
