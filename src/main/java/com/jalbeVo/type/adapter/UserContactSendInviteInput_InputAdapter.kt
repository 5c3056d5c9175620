/*
 * Writes a UserContactSendInviteInput, whose only field is the required Int userContactKey, as
 * GraphQL variable JSON; fromJson throws because this type is only sent, never received.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.UserContactSendInviteInput

object UserContactSendInviteInput_InputAdapter : Adapter<UserContactSendInviteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserContactSendInviteInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserContactSendInviteInput
  ) {
    // The key is always written, and it is the object's only entry.
    writer.name("userContactKey")
    IntAdapter.toJson(writer, customScalarAdapters, value.userContactKey)
  }
}
