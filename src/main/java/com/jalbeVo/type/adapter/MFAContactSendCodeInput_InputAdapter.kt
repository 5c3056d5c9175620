/*
 * Serializes MFAContactSendCodeInput. contactType and contactValue are written on every call, and
 * action, appClientType and protectedPassword follow only when Present. Like the other input
 * adapters here, it writes fields without opening an object and throws if asked to read.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MFAContactSendCodeInput
import com.jalbeVo.type.MFA_CONTACT_TYPE

object MFAContactSendCodeInput_InputAdapter : Adapter<MFAContactSendCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MFAContactSendCodeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MFAContactSendCodeInput
  ) {
    writer.name("contactType")
    // contactType is taken from the constant MFA_CONTACT_TYPE.SMS rather than from value, so every
    // request built by this adapter sends that same contact type.
    MFA_CONTACT_TYPE.SMS.rawValue.let { writer.value(it) }
    writer.name("contactValue")
    // contactValue goes through the non-null StringAdapter, so it must hold a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.contactValue)
    if (value.action is Optional.Present) {
      writer.name("action")
      // Both enum fields use their response adapters wrapped in nullable(). Present(null) is sent
      // as null, and a set value is sent as its rawValue.
      MFA_VERIFY_ACTION_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.action)
    }
    if (value.appClientType is Optional.Present) {
      writer.name("appClientType")
      APP_CLIENT_TYPE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.appClientType)
    }
    // Absent omits protectedPassword entirely; Present(null) sends the key with null.
    if (value.protectedPassword is Optional.Present) {
      writer.name("protectedPassword")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.protectedPassword)
    }
  }
}
