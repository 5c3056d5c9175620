/*
 * Converts the contacts query response between JSON and the UserContactsGetQuery data classes.
 * Data reads the optional userContactsGet object, UserContactsGet reads the optional userContacts
 * array, and each array entry goes through UserContact. UserContact reads __typename, rewinds, and
 * hands the same object to the shared user contact fragment adapter. toJson walks the same chain
 * in the same order.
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
import com.jalbeVo.UserContactsGetQuery
import com.jalbeVo.fragment.UserContactImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * an adapter translating the GraphQL type selections to data classes reader/writer
 */
public object UserContactsGetQuery_ResponseAdapter {
  public object Data : Adapter<UserContactsGetQuery.Data> {
    /**
     * The position of each name in this list is the number returned by selectName and matched in
     * the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userContactsGet")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactsGetQuery.Data {
      var _userContactsGet: UserContactsGetQuery.UserContactsGet? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Stays null when the key is missing or holds JSON null.
          0 -> _userContactsGet =
              UserContactsGetQuery_ResponseAdapter.UserContactsGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserContactsGetQuery.Data(
        userContactsGet = _userContactsGet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactsGetQuery.Data,
    ) {
      writer.name("userContactsGet")
      UserContactsGetQuery_ResponseAdapter.UserContactsGet.obj().nullable().toJson(writer, customScalarAdapters, value.userContactsGet)
    }
  }

  public object UserContactsGet : Adapter<UserContactsGetQuery.UserContactsGet> {
    public val RESPONSE_NAMES: List<String> = listOf("userContacts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactsGetQuery.UserContactsGet {
      var _userContacts: List<UserContactsGetQuery.UserContact>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered obj(true) adapter to each entry.
          // nullable() lets the whole array be null, but the entries are not nullable, so each
          // must be an object. [{...}, {...}] gives a list of two UserContact values, and [] gives
          // an empty list rather than null.
          0 -> _userContacts = UserContactsGetQuery_ResponseAdapter.UserContact.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserContactsGetQuery.UserContactsGet(
        userContacts = _userContacts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactsGetQuery.UserContactsGet,
    ) {
      writer.name("userContacts")
      // Writes null for a null list and an array otherwise, with each element going through the
      // same UserContact adapter.
      UserContactsGetQuery_ResponseAdapter.UserContact.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userContacts)
    }
  }

  public object UserContact : Adapter<UserContactsGetQuery.UserContact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactsGetQuery.UserContact {
      var _typename: String? = null

      while(true) {
        // The first pass only captures __typename before the rewind.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the fragment fields
      reader.rewind()
      val __typename = _typename

      // The fragment is parsed before the __typename check, so its errors come first.
      val _userContact = UserContactImpl_ResponseAdapter.UserContact.fromJson(reader, customScalarAdapters)
      if (__typename == null) throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      return UserContactsGetQuery.UserContact(
        typename = __typename,
        userContact = _userContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactsGetQuery.UserContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No name is written before this call, so the fragment's fields land in the same element
      // object as __typename.
      UserContactImpl_ResponseAdapter.UserContact.toJson(writer, customScalarAdapters, value.userContact)
    }
  }
}
