/*
 * Converts a user contact between JSON and UserContact in both directions. fromJson gathers seven
 * fields by name in any order and builds the object without checks, since every field is nullable,
 * while toJson writes each name followed by its value. The contact type goes through its enum
 * adapter and the invite time through the Instant adapter, both wrapped as nullable.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.EXTERNAL_USER_CONTACT_TYPE
import com.jalbeVo.type.adapter.EXTERNAL_USER_CONTACT_TYPE_ResponseAdapter

public object UserContactImpl_ResponseAdapter {
  public object UserContact : Adapter<com.jalbeVo.fragment.UserContact> {
    /**
     * Each name's index here is its branch number in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userContactKey", "firstName", "lastName",
        "contactType", "contactValue", "friendsCount", "sentInviteAt")

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserContact {
      var userContactKey: Int? = null
      var firstName: String? = null
      var lastName: String? = null
      var contactType: EXTERNAL_USER_CONTACT_TYPE? = null
      var contactValue: String? = null
      var friendsCount: Int? = null
      var sentInviteAt: kotlin.time.Instant? = null
      // The loop ends on any selectName result outside 0 to 6, and a field never seen keeps its
      // null, so {"firstName":"A"} gives a contact with only firstName set.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userContactKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass as a null contactType instead of reaching the enum
          // adapter.
          3 -> contactType = EXTERNAL_USER_CONTACT_TYPE_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> contactValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> friendsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper lets sentInviteAt be JSON null or absent, unlike the required
          // createdAt in the team adapter.
          6 -> sentInviteAt = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so this never throws for missing names.
      return com.jalbeVo.fragment.UserContact(
        userContactKey = userContactKey,
        firstName = firstName,
        lastName = lastName,
        contactType = contactType,
        contactValue = contactValue,
        friendsCount = friendsCount,
        sentInviteAt = sentInviteAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserContact,
    ) {
      // There is no beginObject or endObject call here, so the enclosing object must already be
      // open.
      writer.name("userContactKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userContactKey)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("contactType")
      EXTERNAL_USER_CONTACT_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.contactType)
      writer.name("contactValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactValue)
      writer.name("friendsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.friendsCount)
      writer.name("sentInviteAt")
      // A null sentInviteAt is written as JSON null through the nullable wrapper.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.sentInviteAt)
    }
  }
}
