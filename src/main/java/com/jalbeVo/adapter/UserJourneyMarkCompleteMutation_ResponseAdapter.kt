/*
 * Converts the JSON response of a user-journey completion mutation to and from its Kotlin data
 * types, working top down. Data reads its single top-level field through UserJourneyMarkComplete,
 * which reads an optional user and a success flag. User reads a type name and then a fragment from
 * the same JSON object. Each fromJson loops over selectName, storing a value for each matched
 * index and stopping on any other result, then builds the result; toJson writes the same names in
 * a fixed order. Reading User depends on its object being buffered so that the reader can rewind.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserJourneyMarkCompleteMutation
import com.jalbeVo.fragment.UserFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object UserJourneyMarkCompleteMutation_ResponseAdapter {
  object Data : Adapter<UserJourneyMarkCompleteMutation.Data> {
    val responseNames = listOf("userJourneyMarkComplete")

    /**
     * Field order in the JSON does not matter; if userJourneyMarkComplete never appears, or is
     * JSON null, Data gets null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserJourneyMarkCompleteMutation.Data {
      var userJourneyMarkComplete: UserJourneyMarkCompleteMutation.UserJourneyMarkComplete? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> userJourneyMarkComplete = UserJourneyMarkComplete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserJourneyMarkCompleteMutation.Data(
        userJourneyMarkComplete = userJourneyMarkComplete
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserJourneyMarkCompleteMutation.Data) {
      writer.name("userJourneyMarkComplete")
      // The obj wrapper opens and closes the nested object, so this method only names the field
      // before handing off.
      UserJourneyMarkComplete.obj().nullable().toJson(writer, customScalarAdapters, value.userJourneyMarkComplete)
    }
  }

  object User : Adapter<UserJourneyMarkCompleteMutation.User> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserJourneyMarkCompleteMutation.User {
      var typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the user object so the fragment adapter sees every
      // field, __typename included; this works only because UserJourneyMarkComplete wraps User
      // with obj(true).
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: if the loop never matched it, building User throws through
      // missingField.
      return UserJourneyMarkCompleteMutation.User(
        __typename = typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserJourneyMarkCompleteMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as __typename, with no nested key.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object UserJourneyMarkComplete : Adapter<UserJourneyMarkCompleteMutation.UserJourneyMarkComplete> {
    val responseNames = listOf("user", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserJourneyMarkCompleteMutation.UserJourneyMarkComplete {
      var user: UserJourneyMarkCompleteMutation.User? = null
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // the user object carries a fragment, so it is read buffered
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserJourneyMarkCompleteMutation.UserJourneyMarkComplete(
        user = user,
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserJourneyMarkCompleteMutation.UserJourneyMarkComplete) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
