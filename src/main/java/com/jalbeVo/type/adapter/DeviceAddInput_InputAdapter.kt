/*
 * Serializes a DeviceAddInput as the fields of a GraphQL input object, and reading throws.
 * deviceToken and devicePlatform are emitted on every call, while appClientType is emitted only
 * when it is set.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.jalbeVo.type.DEVICE_PLATFORM
import com.jalbeVo.type.DeviceAddInput

object DeviceAddInput_InputAdapter : Adapter<DeviceAddInput> {
  /**
   * Input objects are only written, so any read attempt is treated as misuse and throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceAddInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceAddInput,
  ) {
    // Each writer.name call is followed by exactly one value write. Opening and closing the
    // surrounding object is left to the caller.
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
    writer.name("devicePlatform")
    DEVICE_PLATFORM_ResponseAdapter.toJson(writer, customScalarAdapters, DEVICE_PLATFORM.ANDROID)
    // An Optional.Absent field is left out of the JSON entirely. Present(null) passes through
    // nullable() and writes an explicit null, and present() unwraps the Optional before that
    // happens.
    if (value.appClientType is Optional.Present) {
      writer.name("appClientType")
      APP_CLIENT_TYPE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.appClientType)
    }
  }
}
