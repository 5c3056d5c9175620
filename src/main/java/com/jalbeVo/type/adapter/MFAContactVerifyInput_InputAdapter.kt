/*
 * Serializes MFAContactVerifyInput as bare object fields. challengeId, code and action are written
 * on every call and in that order. appClientType, url, dynamicLinkKey and deeplinkFrom follow only
 * when their Optional is Present, and Present(null) becomes an explicit null.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MFAContactVerifyInput

object MFAContactVerifyInput_InputAdapter : Adapter<MFAContactVerifyInput> {
  /**
   * This adapter only writes; reading throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MFAContactVerifyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MFAContactVerifyInput
  ) {
    writer.name("challengeId")
    // challengeId and code use the non-null StringAdapter, so neither has an Absent or null case.
    StringAdapter.toJson(writer, customScalarAdapters, value.challengeId)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("action")
    // action is written directly as its rawValue without an adapter. This requires a non-null enum
    // here, unlike the Optional action in MFAContactSendCodeInput.
    value.action.rawValue.let { writer.value(it) }
    if (value.appClientType is Optional.Present) {
      writer.name("appClientType")
      APP_CLIENT_TYPE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.appClientType)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.url)
    }
    if (value.dynamicLinkKey is Optional.Present) {
      writer.name("dynamicLinkKey")
      // dynamicLinkKey is the only integer field: NullableIntAdapter writes the number or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.dynamicLinkKey)
    }
    if (value.deeplinkFrom is Optional.Present) {
      writer.name("deeplinkFrom")
      // deeplinkFrom is the last key written, after every other Present field.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.deeplinkFrom)
    }
  }
}
