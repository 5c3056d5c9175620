/*
 * Converts the contact invite mutation response between JSON and the UserContactSendInviteMutation
 * data classes. Data reads the optional userContactSendInvite object, which reads the optional
 * userContact. That innermost adapter reads __typename, rewinds the buffered reader and lets the
 * shared user contact fragment adapter parse the whole object. Writing follows the same chain and
 * writes every name even when its value is null.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserContactSendInviteMutation
import com.jalbeVo.fragment.UserContactImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * an adapter translating the GraphQL type selections to data classes reader/writer
 */
public object UserContactSendInviteMutation_ResponseAdapter {
  public object Data : Adapter<UserContactSendInviteMutation.Data> {
    /**
     * Index 0 here matches the single when branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userContactSendInvite")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactSendInviteMutation.Data {
      var _userContactSendInvite: UserContactSendInviteMutation.UserContactSendInvite? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both leave the field null.
          0 -> _userContactSendInvite =
              UserContactSendInviteMutation_ResponseAdapter.UserContactSendInvite.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserContactSendInviteMutation.Data(
        userContactSendInvite = _userContactSendInvite
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactSendInviteMutation.Data,
    ) {
      writer.name("userContactSendInvite")
      // The key is always written, and a null invite result becomes JSON null.
      UserContactSendInviteMutation_ResponseAdapter.UserContactSendInvite.obj().nullable().toJson(writer, customScalarAdapters, value.userContactSendInvite)
    }
  }

  public object UserContactSendInvite : Adapter<UserContactSendInviteMutation.UserContactSendInvite>
      {
    public val RESPONSE_NAMES: List<String> = listOf("userContact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactSendInviteMutation.UserContactSendInvite {
      var _userContact: UserContactSendInviteMutation.UserContact? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form that lets UserContact.fromJson call reader.rewind() on
          // this object.
          0 -> _userContact = UserContactSendInviteMutation_ResponseAdapter.UserContact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result holds only userContact, which is null when the key was missing or null.
      return UserContactSendInviteMutation.UserContactSendInvite(
        userContact = _userContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactSendInviteMutation.UserContactSendInvite,
    ) {
      writer.name("userContact")
      UserContactSendInviteMutation_ResponseAdapter.UserContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.userContact)
    }
  }

  public object UserContact : Adapter<UserContactSendInviteMutation.UserContact> {
    /**
     * Only __typename is picked out in the first pass, and the remaining fields are left to the
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserContactSendInviteMutation.UserContact {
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

      // Parses the whole object again from its start. A missing __typename is only reported after
      // this call returns.
      val _userContact = UserContactImpl_ResponseAdapter.UserContact.fromJson(reader, customScalarAdapters)
      if (__typename == null) throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      return UserContactSendInviteMutation.UserContact(
        typename = __typename,
        userContact = _userContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserContactSendInviteMutation.UserContact,
    ) {
      // __typename is written first, then the fragment adapter adds its fields into the same open
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      UserContactImpl_ResponseAdapter.UserContact.toJson(writer, customScalarAdapters, value.userContact)
    }
  }
}
