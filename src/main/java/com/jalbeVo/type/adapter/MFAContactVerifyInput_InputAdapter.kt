package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.MFAContactVerifyInput

/**
 * Write-only adapter: fromJson always throws.
 */
object MFAContactVerifyInput_InputAdapter : Adapter<MFAContactVerifyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MFAContactVerifyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MFAContactVerifyInput
  ) {
    // challengeId, code and action are required and always written first; the optional keys follow
    // only when Present.
    writer.name("challengeId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.challengeId)
    writer.name("code")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("action")
    // action is non-null and written directly as its rawValue string, without going through an
    // adapter.
    value.action.rawValue.let { writer.value(it) }
    if (value.appClientType is Optional.Present) {
      writer.name("appClientType")
      Adapters._present(Adapters._nullable(APP_CLIENT_TYPE_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.appClientType)
    }
    // Absent optionals are omitted; Present(null) writes an explicit null.
    if (value.url is Optional.Present) {
      writer.name("url")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.url)
    }
    if (value.dynamicLinkKey is Optional.Present) {
      writer.name("dynamicLinkKey")
      // NullableIntAdapter writes Present(null) as null.
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.dynamicLinkKey)
    }
    if (value.deeplinkFrom is Optional.Present) {
      writer.name("deeplinkFrom")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer,
          customScalarAdapters, value.deeplinkFrom)
    }
  }
}
