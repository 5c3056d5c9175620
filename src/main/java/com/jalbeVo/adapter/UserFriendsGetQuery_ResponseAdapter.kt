/*
 * Converts the response of the user friends query between JSON and Kotlin classes, nesting Data,
 * then UserFriendsGet, then a list of UserFriend. UserFriendsGet reads the friends array with each
 * element buffered through obj(true). UserFriend can then read __typename, rewind, and pass the
 * same element to the UserFriendImpl fragment adapter. When writing, each element gets __typename
 * followed by the fragment's fields in one flat object.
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
import com.jalbeVo.UserFriendsGetQuery
import com.jalbeVo.fragment.UserFriendImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object UserFriendsGetQuery_ResponseAdapter {
  public object Data : Adapter<UserFriendsGetQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userFriendsGet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserFriendsGetQuery.Data {
      var userFriendsGet: UserFriendsGetQuery.UserFriendsGet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces, and nullable() lets a JSON null give a null userFriendsGet.
          0 -> userFriendsGet = UserFriendsGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserFriendsGetQuery.Data(
        userFriendsGet = userFriendsGet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserFriendsGetQuery.Data
    ): Unit {
      writer.name("userFriendsGet")
      UserFriendsGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.userFriendsGet)
    }
  }

  public object UserFriendsGet : Adapter<UserFriendsGetQuery.UserFriendsGet> {
    /**
     * The single name maps to branch 0 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userFriends")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserFriendsGetQuery.UserFriendsGet {
      var userFriends: List<UserFriendsGetQuery.UserFriend>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, applying the buffered element adapter to each entry.
          // nullable() covers a null array. For example [{...},{...}] gives two friends, [] an
          // empty list and null a null userFriends.
          0 -> userFriends = UserFriend.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserFriendsGetQuery.UserFriendsGet(
        userFriends = userFriends
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserFriendsGetQuery.UserFriendsGet
    ): Unit {
      writer.name("userFriends")
      // Writes the list through the same wrapper chain, so a null list becomes JSON null and each
      // element becomes its own object.
      UserFriend.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.userFriends)
    }
  }

  public object UserFriend : Adapter<UserFriendsGetQuery.UserFriend> {
    /**
     * Only __typename is picked out first. The other fields wait for the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserFriendsGetQuery.UserFriend {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this element, which the obj(true) wrapper in UserFriendsGet
      // buffered, so the fragment adapter reads every field.
      reader.rewind()
      val userFriend = UserFriendImpl_ResponseAdapter.UserFriend.fromJson(reader, customScalarAdapters)

      return UserFriendsGetQuery.UserFriend(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        userFriend = userFriend
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserFriendsGetQuery.UserFriend
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same object as
      // __typename.
      UserFriendImpl_ResponseAdapter.UserFriend.toJson(writer, customScalarAdapters,
          value.userFriend)
    }
  }
}
