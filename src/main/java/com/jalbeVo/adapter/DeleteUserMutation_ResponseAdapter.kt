/*
 * Converts the user-delete mutation's JSON response into DeleteUserMutation objects and back, with
 * one adapter for each level. Data reads the userDelete field, UserDelete reads user, and User
 * reads __typename before passing the same object to the user fragment's adapter. User is always
 * wrapped with obj(true), which buffers the object so that User.fromJson can rewind over it.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.DeleteUserMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object DeleteUserMutation_ResponseAdapter {
  public object Data : Adapter<DeleteUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userDelete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.Data {
      var userDelete: DeleteUserMutation.UserDelete? = null

      // Each call to selectName gives the index of a listed name, and any other result, including
      // the end of the object, breaks the loop; a repeated userDelete key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userDelete = UserDelete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or JSON-null userDelete gives Data with a null field, not an error.
      return DeleteUserMutation.Data(userDelete)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteUserMutation.Data,
    ) {
      writer.name("userDelete")
      UserDelete.obj().nullable().toJson(writer, customScalarAdapters, value.userDelete)
    }
  }

  public object UserDelete : Adapter<DeleteUserMutation.UserDelete> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.UserDelete {
      var user: DeleteUserMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DeleteUserMutation.UserDelete(user)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteUserMutation.UserDelete,
    ) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<DeleteUserMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteUserMutation.User {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered user object lets the fragment adapter read its own
      // fields, including ones this loop never selected.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)

      // A user object without __typename fails here with the helper's exception, after the
      // fragment has already been parsed.
      return DeleteUserMutation.User(
        __typename = typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteUserMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields flat into the same JSON object after __typename, which
      // matches fromJson reading both from one object.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }
}
